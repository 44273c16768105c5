/*
 * A data bean that describes one NoSQL discovery task and is carried as JAXB XML and checked by
 * Bean Validation before use. Serialization reads the fields directly in the propOrder sequence,
 * and the constraint annotations on searchType, taskDescription and taskName, together with the
 * cascade into schemaFilterDetails, decide whether a submitted task is accepted. The no-arg
 * constructor leaves every reference null. The boolean constructor builds a skeleton with one
 * empty entry at each nested level. The static comparators sort lists of these beans by id, name,
 * description or last-updated text, in either direction.
 */
package com.obreren.webservices.beans;

import com.obreren.webservices.beans.discover.database.Filter;
import com.obreren.webservices.beans.discover.database.FilterConnectionDetails;
import com.obreren.webservices.beans.discover.database.SchemaFilterDetails;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.hibernate.validator.constraints.NotEmpty;

/**
 * JAXB maps each field in the order given by propOrder, and it rejects the class if a mapped field
 * is missing from the list or a listed name has no field, so adding or renaming a field means
 * editing this list too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dgDiscoverNoSQLTaskUI", propOrder = { "connectionList", "expressionList", "searchType",
		"showSampleData", "showViews", "taskDescription", "taskID", "taskName", "taskType", "useExisting",
		"connectionGroupList", "policyIds", "additionalSampleSize", "dgTaskInstancePolicyDetails",
		"schemaFilterDetails", "module", "connectionNamesList", "reportUniqueCount", "samplingId",
		"samplingConfigName", "isHidden" })
public class DgDiscoverNoSQLTaskUI extends DgBaseBean implements Serializable {
	private static final long serialVersionUID = 1L;
	protected String connectionList;
	protected String expressionList;
	// The field must be non-null and non-empty, and the pattern must match the whole string, so
	// "a<b" or a value containing a quote fails validation.
	@NotEmpty(message = "Search Type  Can not be empty")
	@Pattern(regexp = "[^<>\"']*", message = "Search Type:  Special characters (' \" > <) are not allowed")
	protected String searchType;
	protected boolean showSampleData;
	protected boolean showViews;
	// Both patterns must match. The first bans < > " ' anywhere. The second requires a first
	// character other than + = @ -, or an empty string through the second alternative, so
	// "=SUM(1)" is rejected while "Sum = 1" passes.
	@NotEmpty(message = "Task Description: Can not be empty")
	@Size(max = 256, message = "Task Description: Maximum length allowed is 256")
	@Pattern.List({
			@Pattern(regexp = "[^<>\"']*", message = " Special characters (' \" > <) are not allowed"),
			@Pattern(regexp = "(^[^+=@-].*)|^(?![\\s\\S])", message = "Task Description: Can not start with (= + - @) characters") })
	protected String taskDescription;
	protected Integer taskID;
	// The first character must be an ASCII letter or digit, and the rest may only be letters,
	// digits, underscore or hyphen, so "my-task_1" passes while "_task" and "task name" fail.
	@NotEmpty(message = "Task Name: Can not be empty")
	@Size(max = 128, message = "Task Name: Maximun length allowed is 128")
	@Pattern(regexp = "[A-Za-z0-9][\\w\\-]*", message = "Task Name: Must start with alphanumeric character. Special characters [- and _] can be used but not in beginning.")
	protected String taskName;
	protected String taskType;
	protected boolean useExisting;
	protected String connectionGroupList;
	protected String policyIds;
	protected Double additionalSampleSize;
	protected List<DgTaskInstancePolicyDetails> dgTaskInstancePolicyDetails;
	// Cascades validation into the nested SchemaFilterDetails so its own constraints are checked
	// along with this bean's; a null value is not descended into.
	@Valid
	protected SchemaFilterDetails schemaFilterDetails;
	protected String module;
	protected String connectionNamesList;
	// Starts as false, but the setter stores whatever it is given, including null.
	protected Boolean reportUniqueCount = false;
	protected Boolean isHidden;

    protected Integer samplingId;
    protected String samplingConfigName;

	// Leaves every list and nested object null, so callers must set or create them before adding
	// entries.
	public DgDiscoverNoSQLTaskUI() {
	}

	// The flag is never read and only selects this overload. The constructor builds one empty
	// DgTaskInstancePolicyDetails in a new list, plus a SchemaFilterDetails whose filter list
	// holds one Filter containing one FilterConnectionDetails. The add calls need
	// getFilterConnectionDetails and getSchemaFilterList to return non-null, modifiable lists.
	public DgDiscoverNoSQLTaskUI(boolean dummy) {
		dgTaskInstancePolicyDetails=new ArrayList<DgTaskInstancePolicyDetails>();
		DgTaskInstancePolicyDetails dgTaskInstancePolicyDetail=new DgTaskInstancePolicyDetails();
		dgTaskInstancePolicyDetails.add(dgTaskInstancePolicyDetail);
		schemaFilterDetails=new SchemaFilterDetails();
		Filter filter=new Filter();
		FilterConnectionDetails filterConnection=new FilterConnectionDetails();
		filter.getFilterConnectionDetails().add(filterConnection);
		schemaFilterDetails.getSchemaFilterList().add(filter);
	}
	
	public SchemaFilterDetails getSchemaFilterDetails() {
		return schemaFilterDetails;
	}

	public void setSchemaFilterDetails(SchemaFilterDetails schemaFilterDetails) {
		this.schemaFilterDetails = schemaFilterDetails;
	}

	/**
	 * Gets the value of the connectionList property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getConnectionList() {
		return connectionList;
	}

	/**
	 * Sets the value of the connectionList property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setConnectionList(String value) {
		this.connectionList = value;
	}

	/**
	 * Gets the value of the expressionList property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getExpressionList() {
		return expressionList;
	}

	/**
	 * Sets the value of the expressionList property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setExpressionList(String value) {
		this.expressionList = value;
	}

	/**
	 * Gets the value of the searchType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSearchType() {
		return searchType;
	}

	/**
	 * Sets the value of the searchType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSearchType(String value) {
		this.searchType = value;
	}

	/**
	 * Gets the value of the showSampleData property.
	 * 
	 */
	public boolean isShowSampleData() {
		return showSampleData;
	}

	/**
	 * Sets the value of the showSampleData property.
	 * 
	 */
	public void setShowSampleData(boolean value) {
		this.showSampleData = value;
	}

	/**
	 * Gets the value of the showViews property.
	 * 
	 */
	public boolean isShowViews() {
		return showViews;
	}

	/**
	 * Sets the value of the showViews property.
	 * 
	 */
	public void setShowViews(boolean value) {
		this.showViews = value;
	}

	/**
	 * Gets the value of the taskDescription property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTaskDescription() {
		return taskDescription;
	}

	/**
	 * Sets the value of the taskDescription property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTaskDescription(String value) {
		this.taskDescription = value;
	}

	/**
	 * Gets the value of the taskID property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getTaskID() {
		return taskID;
	}

	/**
	 * Sets the value of the taskID property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setTaskID(Integer value) {
		this.taskID = value;
	}

	/**
	 * Gets the value of the taskName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTaskName() {
		return taskName;
	}

	/**
	 * Sets the value of the taskName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTaskName(String value) {
		this.taskName = value;
	}

	public String getTaskType() {
		return taskType;
	}

	public void setTaskType(String taskType) {
		this.taskType = taskType;
	}

	public boolean isUseExisting() {
		return useExisting;
	}

	public void setUseExisting(boolean useExisting) {
		this.useExisting = useExisting;
	}

	// A null argument is stored as 0.0, because the conditional mixes int 0 with Double and so
	// yields a double. The field itself is still null until this setter has been called.
	public void setAdditionalSampleSize(Double additionalSampleSize) {
		this.additionalSampleSize = (additionalSampleSize == null ? 0 : additionalSampleSize);
	}

	public Double getAdditionalSampleSize() {
		return additionalSampleSize;
	}

	public String getConnectionGroupList() {
		return connectionGroupList;
	}

	public void setConnectionGroupList(String value) {
		this.connectionGroupList = value;
	}

	public String getPolicyIds() {
		return policyIds;
	}

	public void setPolicyIds(String policyIds) {
		this.policyIds = policyIds;
	}

	public String getModule() {
		return module;
	}

	public void setModule(String module) {
		this.module = module;
	}

	// Returns the stored list reference itself, so changes the caller makes to it are seen by this
	// bean; the setter likewise keeps the given reference.
	public List<DgTaskInstancePolicyDetails> getDgTaskInstancePolicyDetails() {
		return dgTaskInstancePolicyDetails;
	}

	public void setDgTaskInstancePolicyDetails(List<DgTaskInstancePolicyDetails> dgTaskInstancePolicyDetails) {
		this.dgTaskInstancePolicyDetails = dgTaskInstancePolicyDetails;
	}

	// Compares the boxed taskID values, so any element with a null taskID throws
	// NullPointerException during a sort. For example, ids 3, 1, 2 sort as 1, 2, 3, and the _DESC
	// variant swaps the arguments to give 3, 2, 1.
	public static Comparator<DgDiscoverNoSQLTaskUI> SORT_BY_TASKID = new Comparator<DgDiscoverNoSQLTaskUI>() {
		public int compare(DgDiscoverNoSQLTaskUI one, DgDiscoverNoSQLTaskUI other) {
			return one.taskID.compareTo(other.taskID);
		}
	};
	public static Comparator<DgDiscoverNoSQLTaskUI> SORT_BY_TASKID_DESC = new Comparator<DgDiscoverNoSQLTaskUI>() {
		public int compare(DgDiscoverNoSQLTaskUI one, DgDiscoverNoSQLTaskUI other) {
			return other.taskID.compareTo(one.taskID);
		}
	};
	// String.compareTo orders by UTF-16 code unit and is case-sensitive, so "Zeta" sorts before
	// "alpha", and a null name throws NullPointerException.
	public static Comparator<DgDiscoverNoSQLTaskUI> SORT_BY_TASKNAME = new Comparator<DgDiscoverNoSQLTaskUI>() {
		public int compare(DgDiscoverNoSQLTaskUI one, DgDiscoverNoSQLTaskUI other) {
			return one.taskName.compareTo(other.taskName);
		}
	};
	public static Comparator<DgDiscoverNoSQLTaskUI> SORT_BY_TASKNAME_DESC = new Comparator<DgDiscoverNoSQLTaskUI>() {
		public int compare(DgDiscoverNoSQLTaskUI one, DgDiscoverNoSQLTaskUI other) {
			return other.taskName.compareTo(one.taskName);
		}
	};
	public static Comparator<DgDiscoverNoSQLTaskUI> SORT_BY_TASKDESCRIPT = new Comparator<DgDiscoverNoSQLTaskUI>() {
		public int compare(DgDiscoverNoSQLTaskUI one, DgDiscoverNoSQLTaskUI other) {
			return one.taskDescription.compareTo(other.taskDescription);
		}
	};
	public static Comparator<DgDiscoverNoSQLTaskUI> SORT_BY_TASKDESCRIPT_DESC = new Comparator<DgDiscoverNoSQLTaskUI>() {
		public int compare(DgDiscoverNoSQLTaskUI one, DgDiscoverNoSQLTaskUI other) {
			return other.taskDescription.compareTo(one.taskDescription);
		}
	};
	// lastUpdatedTime is a String, so this ordering is lexicographic and matches time order only
	// when the text format sorts that way, such as zero-padded, year-first timestamps.
	public static Comparator<DgDiscoverNoSQLTaskUI> SORT_BY_LASTUPDATED = new Comparator<DgDiscoverNoSQLTaskUI>() {
		public int compare(DgDiscoverNoSQLTaskUI one, DgDiscoverNoSQLTaskUI other) {
			return one.lastUpdatedTime.compareTo(other.lastUpdatedTime);
		}
	};
	public static Comparator<DgDiscoverNoSQLTaskUI> SORT_BY_LASTUPDATED_DESC = new Comparator<DgDiscoverNoSQLTaskUI>() {
		public int compare(DgDiscoverNoSQLTaskUI one, DgDiscoverNoSQLTaskUI other) {
			return other.lastUpdatedTime.compareTo(one.lastUpdatedTime);
		}
	};

	public Boolean getIsHidden() {
		return isHidden;
	}

	public void setIsHidden(Boolean isHidden) {
		this.isHidden = isHidden;
	}

	public Boolean getReportUniqueCount() {
		return reportUniqueCount;
	}

	public void setReportUniqueCount(Boolean reportUniqueCount) {
		this.reportUniqueCount = reportUniqueCount;
	}

	public String getConnectionNamesList() {
		return connectionNamesList;
	}

	public void setConnectionNamesList(String connectionNamesList) {
		this.connectionNamesList = connectionNamesList;
	}

    public Integer getSamplingId() {
        return samplingId;
    }

    public void setSamplingId(Integer samplingId) {
        this.samplingId = samplingId;
    }

    public String getSamplingConfigName() {
        return samplingConfigName;
    }

    public void setSamplingConfigName(String samplingConfigName) {
        this.samplingConfigName = samplingConfigName;
    }

    // Reads and writes the lastUpdatedTime field inherited from DgBaseBean, the same field the
    // SORT_BY_LASTUPDATED comparators use.
    @Override
    public String getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    @Override
    public void setLastUpdatedTime(String lastUpdatedTime) {
        this.lastUpdatedTime = lastUpdatedTime;
    }

}
