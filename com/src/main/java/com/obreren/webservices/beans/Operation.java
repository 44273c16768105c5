/*
 * Pairs one operation kind from a fixed set with an integer record id, and both can be replaced
 * after construction.
 */
package com.obreren.webservices.beans;

public class Operation {

    public enum OperationNames {
        INSERT, UPDATE, DELETE, EXECUTE, RESULTVIEW
    };

    OperationNames operationName;
    /**
     * Boxed, so the constructor and setter accept null.
     */
    Integer recordId;

    public Operation(OperationNames operationName, Integer recordId) {
        this.operationName = operationName;
        this.recordId = recordId;
    }

    public OperationNames getOperationName() {
        return operationName;
    }

    public void setOperationName(OperationNames operationName) {
        this.operationName = operationName;
    }

    public Integer getRecordId() {
        return recordId;
    }

    public void setRecordId(Integer recordId) {
        this.recordId = recordId;
    }
}
