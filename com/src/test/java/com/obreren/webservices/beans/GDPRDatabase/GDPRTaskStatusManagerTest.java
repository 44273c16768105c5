package com.obreren.webservices.beans.GDPRDatabase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.obreren.webservices.beans.DgDiscoverNoSQLTaskUI;
import com.obreren.webservices.beans.bigquery.BigQueryDiscoverTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

public class GDPRTaskStatusManagerTest {

    @Test
    public void keepsStatusPerTaskInstance() {
        GDPRTaskStatus first = new GDPRTaskStatus();
        GDPRTaskStatus second = new GDPRTaskStatus();
        GDPRTaskStatusManager.setGDPRTaskStatus(101, first);
        GDPRTaskStatusManager.setGDPRTaskStatus(102, second);
        GdprErasureTaskStatus erasure = new GdprErasureTaskStatus();
        GDPRTaskStatusManager.setGdprErasureTaskStatus(101, erasure);
        assertSame(first, GDPRTaskStatusManager.getGDPRTaskStatus(101));
        assertSame(second, GDPRTaskStatusManager.getGDPRTaskStatus(102));
        assertSame(erasure, GDPRTaskStatusManager.getGdprErasureTaskStatus(101));
        assertNull(GDPRTaskStatusManager.getGdprErasureTaskStatus(102));
    }

    private static BigQueryDiscoverTask ran(String on) {
        BigQueryDiscoverTask task = new BigQueryDiscoverTask();
        task.setLastExecutedOn(on);
        return task;
    }

    @Test
    public void comparatorsSortTheirBeans() {
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.US);
        try {
            BigQueryDiscoverTask never = ran(null), march = ran("Mar-02-2024 09:00"), january = ran("Jan-15-2024 10:30");
            List<BigQueryDiscoverTask> tasks = new ArrayList<BigQueryDiscoverTask>(Arrays.asList(march, never, january));
            Collections.sort(tasks, BigQueryDiscoverTask.SORT_BY_RUN_ON);
            assertEquals(Arrays.asList(never, january, march), tasks);
            Collections.sort(tasks, BigQueryDiscoverTask.SORT_BY_RUN_ON_DESC);
            assertEquals(Arrays.asList(march, january, never), tasks);
        } finally {
            Locale.setDefault(locale);
        }

        DgDiscoverNoSQLTaskUI older = new DgDiscoverNoSQLTaskUI(), newer = new DgDiscoverNoSQLTaskUI();
        older.setLastUpdatedTime("2024-01-15 10:30");
        newer.setLastUpdatedTime("2024-03-02 09:00");
        List<DgDiscoverNoSQLTaskUI> noSql = new ArrayList<DgDiscoverNoSQLTaskUI>(Arrays.asList(older, newer));
        Collections.sort(noSql, DgDiscoverNoSQLTaskUI.SORT_BY_LASTUPDATED_DESC);
        assertEquals(Arrays.asList(newer, older), noSql);
    }

}
