package com.obreren.webservices.beans;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamSource;

import org.junit.Test;

public class ObjectFactoryJaxbTest {

    private static <T> T roundTrip(JAXBContext context, Class<T> type, T value) throws Exception {
        StringWriter xml = new StringWriter();
        context.createMarshaller().marshal(new JAXBElement<T>(new QName("test"), type, value), xml);
        return context.createUnmarshaller().unmarshal(new StreamSource(new StringReader(xml.toString())), type).getValue();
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

}
