package com.obreren.hibernate.dialect;

import org.hibernate.dialect.SQLServerDialect;
import org.hibernate.type.StringNVarcharType;

/**
 * SQLServerDialect - VARCHAR for text data type.
 * CustomSqlServerDialect - NVARCHAR for text data type.
 */
public class CustomSqlServerDialect extends SQLServerDialect {

    /**
     * Maps JDBC NVARCHAR to Hibernate's nvarchar string type, so NVARCHAR columns in native query
     * results resolve.
     */
    public CustomSqlServerDialect(){
    	//Register nvarchar hibernate type
    	registerHibernateType(java.sql.Types.NVARCHAR, StringNVarcharType.INSTANCE.getName()); //nvarchar type
    }
}
