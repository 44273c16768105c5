package com.obreren.webservices.beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.obreren.util.BeanValidator;

import org.junit.Test;

public class BeanValidatorTest {

    private static String violation(Object bean) {
        try {
            BeanValidator.validate(bean);
            return null;
        } catch (DgException e) {
            return e.getMessage();
        }
    }

    @Test
    public void validBeansPassAndAnEmptyRequiredFieldFails() {
        DgLoginParams login = new DgLoginParams();
        login.setUserName("admin");
        login.setPassword("secret");
        login.setSource("UI");
        assertEquals(null, violation(login));
        login.setUserName("");
        assertEquals("User Name: Can not be empty", violation(login));

        DgDatabaseFindTask task = new DgDatabaseFindTask();
        task.setTaskName("scan_01-a");
        task.setTaskDescription("Weekly scan");
        assertEquals(null, violation(task));
        task.setTaskName("_scan");
        if (violation(task) == null) {
            fail("task name starting with _ accepted");
        }
    }

}
