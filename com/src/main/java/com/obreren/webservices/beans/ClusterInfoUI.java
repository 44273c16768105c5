/*
 * Holds one cluster's identity, status and agents for display, with a name comparator for sorting
 * clusters. Agents arrive one at a time through addAgentInList, which creates the list on first
 * use. No method takes a ready-made list.
 */
package com.obreren.webservices.beans;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ClusterInfoUI {
	protected String clusterId;
	protected String clusterName;
	protected String clusterType;
	protected Integer clusterStatus;
	protected List<AgentBean> agentList;
	protected Integer emrClusterConfigId;
	protected Integer cloudAgentId;

	public String getClusterId() {
		return clusterId;
	}

	public void setClusterId(String clusterId) {
		this.clusterId = clusterId;
	}

	public String getClusterName() {
		return clusterName;
	}

	public void setClusterName(String clusterName) {
		this.clusterName = clusterName;
	}

	/**
	 * Returns null until the first agent is added, and the live list afterwards.
	 */
	public List<AgentBean> getAgentList() {
		return agentList;
	}

	public String getClusterType() {
		return clusterType;
	}

	public void setClusterType(String clusterType) {
		this.clusterType = clusterType;
	}

	public Integer getClusterStatus() {
		return clusterStatus;
	}

	public void setClusterStatus(Integer clusterStatus) {
		this.clusterStatus = clusterStatus;
	}

	/**
	 * Despite its name, this throws away any existing list and starts a new one holding only this
	 * agent.
	 */
	public void setAgentList(String type, Integer state, String name) {
		this.agentList = new ArrayList<AgentBean>();
		this.agentList.add(new AgentBean(type, state, name));
	}

	/**
	 * A null or empty list goes through setAgentList; otherwise the agent is appended, so three
	 * calls give three agents in call order.
	 */
	public void addAgentInList(String type, Integer state, String name) {
		if (this.agentList == null || this.agentList.size() < 1) {
			setAgentList(type, state, name);
		} else {
			this.agentList.add(new AgentBean(type, state, name));
		}
	}

	public Integer getEmrClusterConfigId() {
		return emrClusterConfigId;
	}

	public void setEmrClusterConfigId(Integer emrClusterConfigId) {
		this.emrClusterConfigId = emrClusterConfigId;
	}

	public Integer getCloudAgentId() {
		return cloudAgentId;
	}

	public void setCloudAgentId(Integer cloudAgentId) {
		this.cloudAgentId = cloudAgentId;
	}

	/**
	 * Leaves out clusterType, clusterStatus and cloudAgentId; a null agent list prints as an empty
	 * string.
	 */
	@Override
	public String toString() {
		String agents = "";
		if (agentList != null) {
			agents = agentList.toString();
		}
		return "ClusterInfoUI [clusterId=" + clusterId + ", emrClusterConfigId=" + emrClusterConfigId + ", clusterName="
				+ clusterName + ", agentList=" + agents + "]";
	}

	static class AgentBean {
		public String type;
		public Integer status;
		public String agentName;

		/**
		 * Leaves type, status and agentName null until their setters run.
		 */
		public AgentBean() {
		}

		public AgentBean(String type, Integer status, String agentName) {
			this.type = type;
			this.status = status;
			this.agentName = agentName;
		}

		public String getType() {
			return type;
		}

		public void setType(String type) {
			this.type = type;
		}

		public Integer getStatus() {
			return status;
		}

		public void setStatus(Integer status) {
			this.status = status;
		}

		public String getAgentName() {
			return agentName;
		}

		public void setAgentName(String agentName) {
			this.agentName = agentName;
		}

		@Override
		public String toString() {
			return "AgentBean [type=" + type + ", status=" + status + ", agentName=" + agentName + "]";
		}

	}

	/**
	 * Uses String.compareTo, so ordering is case-sensitive, for example "Zeta" before "alpha". A
	 * null clusterName on either side throws NullPointerException.
	 */
	public static Comparator<ClusterInfoUI> SORT_BY_CLUSTER_NAME = new Comparator<ClusterInfoUI>() {
		public int compare(ClusterInfoUI clusterInfoUI_1, ClusterInfoUI clusterInfoUI_2) {
			return clusterInfoUI_1.clusterName.compareTo(clusterInfoUI_2.clusterName);
		}

	};

}
