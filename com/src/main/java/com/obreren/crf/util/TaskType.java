/*
 * Names two task kinds, each with a display string returned by toString; there is no lookup from a
 * string back to a constant.
 */
package com.obreren.crf.util;

public enum TaskType
{
  CONTEXTSENSITIVE ("ContextSensitiveDetectionFromAgent"),
  ADDRESSDME ("AddressDetectionFromDME");

  private String taskType;

  private TaskType(String _taskType)
  {
     this.taskType = _taskType;
  }

  public String toString()
  {
    return taskType;
  }
}
