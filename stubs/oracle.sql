-- Stand-in for the Oracle database's objects that the library's queries use, on H2 in Oracle mode.
-- OracleDriver runs it on every connect, so each statement may run again.
CREATE SCHEMA IF NOT EXISTS BILLING;
CREATE SCHEMA IF NOT EXISTS DEVLOP;
CREATE TABLE IF NOT EXISTS BILLING.OFFICEDIVISION (DIVISION_NAME VARCHAR2(100) PRIMARY KEY, EMAIL_ID_EE VARCHAR2(100));
CREATE TABLE IF NOT EXISTS DEVLOP.BILLBANK (BANKID VARCHAR2(20) PRIMARY KEY, BANK_NAME VARCHAR2(100));
CREATE TABLE IF NOT EXISTS DEVLOP.BL_FEES_MST (FEES_CD VARCHAR2(20) PRIMARY KEY, FEES_NAME VARCHAR2(100));
-- Holidays as yyyyMMdd numbers.
CREATE TABLE IF NOT EXISTS DEVLOP.HOLIDAY_MST (HOLIDAY_DT NUMBER(8) PRIMARY KEY);
MERGE INTO BILLING.OFFICEDIVISION KEY (DIVISION_NAME) VALUES ('Division-1', 'ee.division1@localhost'), ('Division-2', 'ee.division2@localhost');
MERGE INTO DEVLOP.BILLBANK KEY (BANKID) VALUES ('1', 'State Bank'), ('2', 'Central Bank');
MERGE INTO DEVLOP.BL_FEES_MST KEY (FEES_CD) VALUES ('F01', 'Connection Fee'), ('F02', 'Meter Rent');
MERGE INTO DEVLOP.HOLIDAY_MST KEY (HOLIDAY_DT) VALUES (20260126), (20260815);
CREATE ALIAS IF NOT EXISTS TO_NUMBER AS 'java.math.BigDecimal toNumber(String s) { return new java.math.BigDecimal(s.trim()); }';
-- FN_ISHOLIDAY(yyyyMMdd): 1 when that date is in DEVLOP.HOLIDAY_MST, else 0.
CREATE ALIAS IF NOT EXISTS FN_ISHOLIDAY AS 'int isHoliday(java.sql.Connection con, long lDate) throws java.sql.SQLException {
	java.sql.PreparedStatement stmt = con.prepareStatement("SELECT COUNT(*) FROM DEVLOP.HOLIDAY_MST WHERE HOLIDAY_DT = ?");
	stmt.setLong(1, lDate);
	java.sql.ResultSet rs = stmt.executeQuery();
	rs.next();
	return rs.getInt(1) > 0 ? 1 : 0;
}';
