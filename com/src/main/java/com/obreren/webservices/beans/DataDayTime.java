/*
 * Extends DayTimeBean with two nullable Integer ids, a mapping id and a day id, each set and read
 * on its own.
 */
package com.obreren.webservices.beans;

public class DataDayTime extends DayTimeBean{
	private Integer mappingId;
	private Integer dayId;

	public Integer getMappingId() {
		return mappingId;
	}

	public void setMappingId(Integer mappingId) {
		this.mappingId = mappingId;
	}

	public Integer getDayId() {
		return dayId;
	}

	public void setDayId(Integer dayId) {
		this.dayId = dayId;
	}

	
}
