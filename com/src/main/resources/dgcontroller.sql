-- Metadata store of the protection SDK (read by com.obreren.dglight.sqlutil.MetadataConnect).
-- Build the database from this file with:  sqlite3 dgcontroller.db < dgcontroller.sql
-- WAL lets the many connections MetadataConnect opens (and leaves open) read while one of them writes.
PRAGMA journal_mode=WAL;

CREATE TABLE dg_regex_patterns (
  id INTEGER PRIMARY KEY,
  label TEXT NOT NULL,
  description TEXT,
  acronym TEXT,
  column_name_regex TEXT,
  column_data_regex TEXT,
  validation_function_name TEXT
);

CREATE TABLE dg_policy_master (
  id INTEGER PRIMARY KEY,
  policy_name TEXT NOT NULL,
  policy_description TEXT,
  createts TIMESTAMP,
  updatets TIMESTAMP,
  encrypted INTEGER DEFAULT 0,
  source TEXT,
  is_hidden INTEGER DEFAULT 0,
  is_gdpr_policy INTEGER DEFAULT 0
);

CREATE TABLE dg_policy_details (
  policy_id INTEGER NOT NULL,
  policy_regex_id INTEGER NOT NULL,
  masking_policy TEXT, consistent INTEGER, f_unique INTEGER, synchronize_with INTEGER, persistent INTEGER,
  param1 TEXT, param2 TEXT, param3 TEXT, param4 TEXT, param5 TEXT, param6 TEXT, param7 TEXT, param8 TEXT, param9 TEXT,
  check_code TEXT, column_id INTEGER, column_name TEXT, constraint_name TEXT, data_length INTEGER, data_precision INTEGER,
  data_scale INTEGER, data_type TEXT, data_type_number INTEGER, database_name TEXT, db_link TEXT, if_null_value TEXT,
  if_value_not_found TEXT, is_identity INTEGER, is_nullable INTEGER, keep_null TEXT, mask_flag INTEGER, mask_seq INTEGER,
  masking_option INTEGER, persistent_column_id TEXT, schema_name TEXT, table_mask_seq INTEGER, table_name TEXT,
  f_constraint_type TEXT, missing_values_as TEXT, is_fph INTEGER, createts TIMESTAMP, updatets TIMESTAMP
);

INSERT INTO dg_regex_patterns (id, label, description, acronym) VALUES (101, 'Credit Card Digits Only', 'Credit Card Digits Only', 'CCN');
INSERT INTO dg_regex_patterns (id, label, description, acronym) VALUES (102, 'Credit Card Space Separation', 'Credit Card Space Separation', 'CCN_SP');
INSERT INTO dg_regex_patterns (id, label, description, acronym) VALUES (103, 'Credit Card Dash Separation', 'Credit Card Dash Separation', 'CCN_DS');
INSERT INTO dg_regex_patterns (id, label, description, acronym) VALUES (104, 'Social Security Digits Only', 'Social Security Digits Only', 'SSN');
INSERT INTO dg_regex_patterns (id, label, description, acronym) VALUES (105, 'Social Security Space Separation', 'Social Security Space Separation', 'SSN_SP');
INSERT INTO dg_regex_patterns (id, label, description, acronym) VALUES (106, 'Social Security Dash Separation', 'Social Security Dash Separation', 'SSN_DS');
INSERT INTO dg_regex_patterns (id, label, description, acronym) VALUES (109, 'Email Address', 'Email Address', 'EMAIL');
INSERT INTO dg_regex_patterns (id, label, description, acronym) VALUES (110, 'Ip Address', 'Ip Address', 'IP');
INSERT INTO dg_regex_patterns (id, label, description, acronym) VALUES (111, 'Telephone Digits Only', 'Telephone Digits Only', 'TEL');
INSERT INTO dg_regex_patterns (id, label, description, acronym) VALUES (112, 'Telephone Space Separation', 'Telephone Space Separation', 'TEL_SP');
INSERT INTO dg_regex_patterns (id, label, description, acronym) VALUES (113, 'Telephone Dash Separation', 'Telephone Dash Separation', 'TEL_DS');
INSERT INTO dg_regex_patterns (id, label, description, acronym) VALUES (114, 'Telephone Dot Separation', 'Telephone Dot Separation', 'TEL_DT');
INSERT INTO dg_regex_patterns (id, label, description, acronym) VALUES (115, 'Telephone Standard', 'Telephone Standard', 'TEL_STD');
INSERT INTO dg_regex_patterns (id, label, description, acronym) VALUES (175, 'Telephone Standard Without Spaces', 'Telephone Standard Without Spaces', 'TEL_STD_NS');
INSERT INTO dg_regex_patterns (id, label, description, acronym) VALUES (203, 'Telephone European', 'Telephone European', 'TEL_EU');
INSERT INTO dg_regex_patterns (id, label, description, acronym) VALUES (116, 'Bank Account Number', 'Bank Account Number', 'BAN');
INSERT INTO dg_regex_patterns (id, label, description, acronym) VALUES (117, 'Url', 'Url', 'URL');
INSERT INTO dg_regex_patterns (id, label, description, acronym) VALUES (118, 'Npi', 'Npi', 'NPI');
INSERT INTO dg_regex_patterns (id, label, description, acronym) VALUES (130, 'Date Dod', 'Date Dod', 'DOD');
INSERT INTO dg_regex_patterns (id, label, description, acronym) VALUES (121, 'Credit Card Expirydate', 'Credit Card Expirydate', 'CC_EXP');
INSERT INTO dg_regex_patterns (id, label, description, acronym) VALUES (173, 'Aba Routing Number', 'Aba Routing Number', 'ABA');
INSERT INTO dg_regex_patterns (id, label, description, acronym) VALUES (174, 'Swift Code', 'Swift Code', 'SWIFT');
INSERT INTO dg_regex_patterns (id, label, description, acronym) VALUES (172, 'Uk Insurancenumber', 'Uk Insurancenumber', 'UK_NIN');
INSERT INTO dg_regex_patterns (id, label, description, acronym) VALUES (171, 'Uk Passport', 'Uk Passport', 'UK_PP');
INSERT INTO dg_regex_patterns (id, label, description, acronym) VALUES (179, 'Address State', 'Address State', 'STATE');
INSERT INTO dg_regex_patterns (id, label, description, acronym) VALUES (180, 'Address Zip', 'Address Zip', 'ZIP');
INSERT INTO dg_regex_patterns (id, label, description, acronym) VALUES (178, 'Address City', 'Address City', 'CITY');
INSERT INTO dg_regex_patterns (id, label, description, acronym) VALUES (177, 'Address Country', 'Address Country', 'COUNTRY');
INSERT INTO dg_regex_patterns (id, label, description, acronym) VALUES (206, 'Spanish Nie', 'Spanish Nie', 'ES_NIE');
INSERT INTO dg_regex_patterns (id, label, description, acronym) VALUES (204, 'Italian Fiscal Code', 'Italian Fiscal Code', 'IT_FC');
INSERT INTO dg_regex_patterns (id, label, description, acronym) VALUES (207, 'Swiss Ahv Nr', 'Swiss Ahv Nr', 'CH_AHV');
INSERT INTO dg_regex_patterns (id, label, description, acronym) VALUES (205, 'French Insee Code', 'French Insee Code', 'FR_INSEE');
INSERT INTO dg_regex_patterns (id, label, description, acronym) VALUES (208, 'Denmark Cpr', 'Denmark Cpr', 'DK_CPR');
INSERT INTO dg_regex_patterns (id, label, description, acronym) VALUES (209, 'Uk Postal Code', 'Uk Postal Code', 'UK_ZIP');
INSERT INTO dg_regex_patterns (id, label, description, acronym) VALUES (210, 'Denmark Postal Code', 'Denmark Postal Code', 'DK_ZIP');
INSERT INTO dg_regex_patterns (id, label, description, acronym) VALUES (213, 'Date', 'Date', 'DATE');
INSERT INTO dg_regex_patterns (id, label, description, acronym) VALUES (215, 'Vehicle Id Number', 'Vehicle Id Number', 'VIN');
INSERT INTO dg_regex_patterns (id, label, description, acronym) VALUES (821, 'European Address', 'European Address', 'EU_ADDR');
INSERT INTO dg_regex_patterns (id, label, description, acronym) VALUES (872, 'Full Name', 'Full Name', 'NAME');
INSERT INTO dg_regex_patterns (id, label, description, acronym) VALUES (2007, 'Partname', 'Partname', 'PART_NAME');
INSERT INTO dg_regex_patterns (id, label, description, acronym) VALUES (820, 'Us Address', 'Us Address', 'US_ADDR');
INSERT INTO dg_regex_patterns (id, label, description, acronym) VALUES (819, 'Uk Address', 'Uk Address', 'UK_ADDR');
INSERT INTO dg_regex_patterns (id, label, description, acronym) VALUES (818, 'Canada Address', 'Canada Address', 'CA_ADDR');

INSERT INTO dg_policy_master (id, policy_name, policy_description, createts, updatets, encrypted, source, is_hidden, is_gdpr_policy) VALUES (1, 'PCI', 'Policy to ensure compliance with PCI', CURRENT_TIMESTAMP, CURRENT_TIMESTAMP, 0, 'Structured', 0, 0);
INSERT INTO dg_policy_master (id, policy_name, policy_description, createts, updatets, encrypted, source, is_hidden, is_gdpr_policy) VALUES (2, 'PII', 'Policy to ensure compliance with PII', CURRENT_TIMESTAMP, CURRENT_TIMESTAMP, 0, 'Structured', 0, 0);
INSERT INTO dg_policy_master (id, policy_name, policy_description, createts, updatets, encrypted, source, is_hidden, is_gdpr_policy) VALUES (3, 'HIPAA', 'Policy to ensure compliance with HIPAA', CURRENT_TIMESTAMP, CURRENT_TIMESTAMP, 0, 'Structured', 0, 0);
INSERT INTO dg_policy_master (id, policy_name, policy_description, createts, updatets, encrypted, source, is_hidden, is_gdpr_policy) VALUES (4, 'GDPR', 'Policy to ensure compliance with GDPR', CURRENT_TIMESTAMP, CURRENT_TIMESTAMP, 0, 'Structured', 0, 1);

INSERT INTO dg_policy_details (policy_id, policy_regex_id, masking_policy, masking_option, createts, updatets) VALUES (1, 103, 'Random', 3, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP);
INSERT INTO dg_policy_details (policy_id, policy_regex_id, masking_policy, masking_option, createts, updatets) VALUES (1, 101, 'Random', 3, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP);
INSERT INTO dg_policy_details (policy_id, policy_regex_id, masking_policy, masking_option, createts, updatets) VALUES (1, 102, 'Random', 3, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP);
INSERT INTO dg_policy_details (policy_id, policy_regex_id, masking_policy, masking_option, createts, updatets) VALUES (1, 121, 'Random', 3, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP);
INSERT INTO dg_policy_details (policy_id, policy_regex_id, masking_policy, masking_option, createts, updatets) VALUES (2, 177, 'Random', 3, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP);
INSERT INTO dg_policy_details (policy_id, policy_regex_id, masking_policy, masking_option, createts, updatets) VALUES (2, 178, 'Random', 3, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP);
INSERT INTO dg_policy_details (policy_id, policy_regex_id, masking_policy, masking_option, createts, updatets) VALUES (2, 179, 'Random', 3, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP);
INSERT INTO dg_policy_details (policy_id, policy_regex_id, masking_policy, masking_option, createts, updatets) VALUES (2, 180, 'Random', 3, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP);
INSERT INTO dg_policy_details (policy_id, policy_regex_id, masking_policy, masking_option, createts, updatets) VALUES (2, 820, 'Random', 3, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP);
INSERT INTO dg_policy_details (policy_id, policy_regex_id, masking_policy, masking_option, createts, updatets) VALUES (2, 819, 'Random', 3, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP);
INSERT INTO dg_policy_details (policy_id, policy_regex_id, masking_policy, masking_option, createts, updatets) VALUES (2, 818, 'Random', 3, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP);
INSERT INTO dg_policy_details (policy_id, policy_regex_id, masking_policy, masking_option, createts, updatets) VALUES (2, 213, 'Random', 3, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP);
INSERT INTO dg_policy_details (policy_id, policy_regex_id, masking_policy, masking_option, createts, updatets) VALUES (2, 109, 'Random', 3, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP);
INSERT INTO dg_policy_details (policy_id, policy_regex_id, masking_policy, masking_option, createts, updatets) VALUES (2, 872, 'Random', 3, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP);
INSERT INTO dg_policy_details (policy_id, policy_regex_id, masking_policy, masking_option, createts, updatets) VALUES (2, 106, 'Random', 3, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP);
INSERT INTO dg_policy_details (policy_id, policy_regex_id, masking_policy, masking_option, createts, updatets) VALUES (2, 104, 'Random', 3, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP);
INSERT INTO dg_policy_details (policy_id, policy_regex_id, masking_policy, masking_option, createts, updatets) VALUES (2, 105, 'Random', 3, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP);
INSERT INTO dg_policy_details (policy_id, policy_regex_id, masking_policy, masking_option, createts, updatets) VALUES (2, 111, 'Random', 3, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP);
INSERT INTO dg_policy_details (policy_id, policy_regex_id, masking_policy, masking_option, createts, updatets) VALUES (2, 112, 'Random', 3, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP);
INSERT INTO dg_policy_details (policy_id, policy_regex_id, masking_policy, masking_option, createts, updatets) VALUES (2, 113, 'Random', 3, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP);
INSERT INTO dg_policy_details (policy_id, policy_regex_id, masking_policy, masking_option, createts, updatets) VALUES (2, 114, 'Random', 3, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP);
INSERT INTO dg_policy_details (policy_id, policy_regex_id, masking_policy, masking_option, createts, updatets) VALUES (2, 115, 'Random', 3, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP);
INSERT INTO dg_policy_details (policy_id, policy_regex_id, masking_policy, masking_option, createts, updatets) VALUES (2, 175, 'Random', 3, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP);
INSERT INTO dg_policy_details (policy_id, policy_regex_id, masking_policy, masking_option, createts, updatets) VALUES (2, 203, 'Random', 3, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP);
INSERT INTO dg_policy_details (policy_id, policy_regex_id, masking_policy, masking_option, createts, updatets) VALUES (3, 109, 'Random', 3, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP);
INSERT INTO dg_policy_details (policy_id, policy_regex_id, masking_policy, masking_option, createts, updatets) VALUES (3, 110, 'Random', 3, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP);
INSERT INTO dg_policy_details (policy_id, policy_regex_id, masking_policy, masking_option, createts, updatets) VALUES (3, 118, 'Random', 3, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP);
INSERT INTO dg_policy_details (policy_id, policy_regex_id, masking_policy, masking_option, createts, updatets) VALUES (3, 106, 'Random', 3, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP);
INSERT INTO dg_policy_details (policy_id, policy_regex_id, masking_policy, masking_option, createts, updatets) VALUES (3, 104, 'Random', 3, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP);
INSERT INTO dg_policy_details (policy_id, policy_regex_id, masking_policy, masking_option, createts, updatets) VALUES (3, 105, 'Random', 3, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP);
INSERT INTO dg_policy_details (policy_id, policy_regex_id, masking_policy, masking_option, createts, updatets) VALUES (3, 111, 'Random', 3, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP);
INSERT INTO dg_policy_details (policy_id, policy_regex_id, masking_policy, masking_option, createts, updatets) VALUES (3, 112, 'Random', 3, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP);
INSERT INTO dg_policy_details (policy_id, policy_regex_id, masking_policy, masking_option, createts, updatets) VALUES (3, 113, 'Random', 3, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP);
INSERT INTO dg_policy_details (policy_id, policy_regex_id, masking_policy, masking_option, createts, updatets) VALUES (3, 114, 'Random', 3, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP);
INSERT INTO dg_policy_details (policy_id, policy_regex_id, masking_policy, masking_option, createts, updatets) VALUES (3, 115, 'Random', 3, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP);
INSERT INTO dg_policy_details (policy_id, policy_regex_id, masking_policy, masking_option, createts, updatets) VALUES (3, 203, 'Random', 3, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP);
INSERT INTO dg_policy_details (policy_id, policy_regex_id, masking_policy, masking_option, createts, updatets) VALUES (3, 117, 'Random', 3, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP);
INSERT INTO dg_policy_details (policy_id, policy_regex_id, masking_policy, masking_option, createts, updatets) VALUES (4, 103, 'Random', 3, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP);
INSERT INTO dg_policy_details (policy_id, policy_regex_id, masking_policy, masking_option, createts, updatets) VALUES (4, 101, 'Random', 3, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP);
INSERT INTO dg_policy_details (policy_id, policy_regex_id, masking_policy, masking_option, createts, updatets) VALUES (4, 102, 'Random', 3, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP);
INSERT INTO dg_policy_details (policy_id, policy_regex_id, masking_policy, masking_option, createts, updatets) VALUES (4, 209, 'Random', 3, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP);
INSERT INTO dg_policy_details (policy_id, policy_regex_id, masking_policy, masking_option, createts, updatets) VALUES (4, 210, 'Random', 3, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP);
INSERT INTO dg_policy_details (policy_id, policy_regex_id, masking_policy, masking_option, createts, updatets) VALUES (4, 110, 'Random', 3, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP);
INSERT INTO dg_policy_details (policy_id, policy_regex_id, masking_policy, masking_option, createts, updatets) VALUES (4, 172, 'Random', 3, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP);
INSERT INTO dg_policy_details (policy_id, policy_regex_id, masking_policy, masking_option, createts, updatets) VALUES (4, 204, 'Random', 3, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP);
INSERT INTO dg_policy_details (policy_id, policy_regex_id, masking_policy, masking_option, createts, updatets) VALUES (4, 205, 'Random', 3, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP);
INSERT INTO dg_policy_details (policy_id, policy_regex_id, masking_policy, masking_option, createts, updatets) VALUES (4, 206, 'Random', 3, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP);
INSERT INTO dg_policy_details (policy_id, policy_regex_id, masking_policy, masking_option, createts, updatets) VALUES (4, 207, 'Random', 3, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP);
INSERT INTO dg_policy_details (policy_id, policy_regex_id, masking_policy, masking_option, createts, updatets) VALUES (4, 208, 'Random', 3, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP);
INSERT INTO dg_policy_details (policy_id, policy_regex_id, masking_policy, masking_option, createts, updatets) VALUES (4, 175, 'Random', 3, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP);
INSERT INTO dg_policy_details (policy_id, policy_regex_id, masking_policy, masking_option, createts, updatets) VALUES (4, 111, 'Random', 3, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP);
INSERT INTO dg_policy_details (policy_id, policy_regex_id, masking_policy, masking_option, createts, updatets) VALUES (4, 112, 'Random', 3, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP);
INSERT INTO dg_policy_details (policy_id, policy_regex_id, masking_policy, masking_option, createts, updatets) VALUES (4, 113, 'Random', 3, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP);
INSERT INTO dg_policy_details (policy_id, policy_regex_id, masking_policy, masking_option, createts, updatets) VALUES (4, 114, 'Random', 3, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP);
INSERT INTO dg_policy_details (policy_id, policy_regex_id, masking_policy, masking_option, createts, updatets) VALUES (4, 115, 'Random', 3, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP);
INSERT INTO dg_policy_details (policy_id, policy_regex_id, masking_policy, masking_option, createts, updatets) VALUES (4, 203, 'Random', 3, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP);
