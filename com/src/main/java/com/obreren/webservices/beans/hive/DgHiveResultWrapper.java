/*
 * Carries two lists together, Hive task results and table statistics, so that one object can
 * return both; each setter stores the given list reference and each getter hands back that same
 * reference.
 */
package com.obreren.webservices.beans.hive;

import com.obreren.webservices.beans.discover.database.TableStatistics;

import java.util.List;

public class DgHiveResultWrapper {


	List<DgHiveTaskResults> hiveResultList;
	
	List<TableStatistics> tableStaticsList;

	public List<DgHiveTaskResults> getHiveResultList() {
		return hiveResultList;
	}

	public void setHiveResultList(List<DgHiveTaskResults> hiveResultList) {
		this.hiveResultList = hiveResultList;
	}

	public List<TableStatistics> getTableStaticsList() {
		return tableStaticsList;
	}

	public void setTableStaticsList(List<TableStatistics> tableStaticsList) {
		this.tableStaticsList = tableStaticsList;
	}
	
	
	

}
