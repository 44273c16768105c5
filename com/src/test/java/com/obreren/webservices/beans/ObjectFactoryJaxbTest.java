package com.obreren.webservices.beans;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obreren.webservices.beans.bigquery.BigQueryDiscoverTask;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamSource;

import org.junit.Test;

public class ObjectFactoryJaxbTest {

    private static <T> String marshal(JAXBContext context, Class<T> type, T value) throws Exception {
        StringWriter xml = new StringWriter();
        context.createMarshaller().marshal(new JAXBElement<T>(new QName("test"), type, value), xml);
        return xml.toString();
    }

    private static <T> T roundTrip(JAXBContext context, Class<T> type, T value) throws Exception {
        String xml = marshal(context, type, value);
        return context.createUnmarshaller().unmarshal(new StreamSource(new StringReader(xml)), type).getValue();
    }

    @Test
    public void contextBuildsOverBothFactoriesAndCarriesTheirBeans() throws Exception {
        JAXBContext context = JAXBContext.newInstance(ObjectFactory.class,
                com.obreren.webservices.beans.masker.ObjectFactory.class);

        GetMaskerResultsDataForPDFResponse pdf = new ObjectFactory().createGetMaskerResultsDataForPDFResponse();
        pdf.setReturn(new ObjectFactory().createGetMaskerResultsDataForPDFResponseReturn(new byte[] { 37, 80, 68, 70 }));
        assertArrayEquals(new byte[] { 37, 80, 68, 70 },
                roundTrip(context, GetMaskerResultsDataForPDFResponse.class, pdf).getReturn().getValue());

        DgColumnDetails column = new DgColumnDetails();
        column.setColumnName("ssn");
        column.setConnectionId(7);
        DgColumnDetails back = roundTrip(context, DgColumnDetails.class, column);
        assertEquals("ssn", back.getColumnName());
        assertEquals(Integer.valueOf(7), back.getConnectionId());

        DgUITaskInstanceActiveWrapper active = new DgUITaskInstanceActiveWrapper();
        active.getDgUiInstanceActiveCount().add(new DgUiInstanceActiveCount());
        assertTrue(roundTrip(context, DgUITaskInstanceActiveWrapper.class, active).getDgUiInstanceActiveCount().size() == 1);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void lastUpdatedTimeIsWrittenOnceAndReadBackOnEveryTaskBean() throws Exception {
        JAXBContext context = JAXBContext.newInstance(ObjectFactory.class,
                com.obreren.webservices.beans.masker.ObjectFactory.class, BigQueryDiscoverTask.class, DgMaskHadoopTask.class);
        for (DgBaseBean task : new DgBaseBean[] { new DgDatabaseFindTask(), new BigQueryDiscoverTask(), new DgMaskHadoopTask(),
                new DgDiscoverNoSQLTaskUI() }) {
            task.setLastUpdatedTime("2024-03-02 09:00");
            Class<DgBaseBean> type = (Class<DgBaseBean>) task.getClass();
            String xml = marshal(context, type, task);
            assertEquals(xml, 1, xml.split("<lastUpdatedTime>", -1).length - 1);
            assertEquals("2024-03-02 09:00", roundTrip(context, type, task).getLastUpdatedTime());
        }
        DgDiscoverNoSQLTaskUI older = new DgDiscoverNoSQLTaskUI();
        older.setLastUpdatedTime("2024-01-15 10:30");
        DgDiscoverNoSQLTaskUI newer = new DgDiscoverNoSQLTaskUI();
        newer.setLastUpdatedTime("2024-03-02 09:00");
        List<DgDiscoverNoSQLTaskUI> tasks = Arrays.asList(roundTrip(context, DgDiscoverNoSQLTaskUI.class, older),
                roundTrip(context, DgDiscoverNoSQLTaskUI.class, newer));
        Collections.sort(tasks, DgDiscoverNoSQLTaskUI.SORT_BY_LASTUPDATED_DESC);
        assertEquals("2024-03-02 09:00", tasks.get(0).getLastUpdatedTime());
    }

}
