-- Database, users and table for com.valsatix.apps.postgres.App and its test (AppTest).
-- Run as the PostgreSQL superuser:  su postgres -c "psql -v ON_ERROR_STOP=1 -f app_postgres.sql"
DROP DATABASE IF EXISTS appdb;
DROP ROLE IF EXISTS analyst1;
DROP ROLE IF EXISTS reporter;
CREATE ROLE analyst1 LOGIN PASSWORD 'analyst1pw';
CREATE ROLE reporter LOGIN PASSWORD 'reporterpw';
CREATE DATABASE appdb;
\connect appdb
CREATE TABLE customers (id integer PRIMARY KEY, name text, ssn text, card text, email text, note text);
INSERT INTO customers VALUES
  (1, 'Alice', '115-29-9854', '5500-0000-0000-0004', 'alice@example.com', 'lives at 430 walnut ave fremont ca 94538'),
  (2, 'Bob', '617-75-7163', NULL, 'bob@example.org', 'no card on file');
GRANT SELECT ON customers TO analyst1, reporter;
