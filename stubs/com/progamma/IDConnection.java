// Stand-in for the com.progamma framework's database connection, which no registry serves: a JDBC
// connection opened from a URL (H2 here).
package com.progamma;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class IDConnection
{
	private final String	URL;
	public Connection	Conn;									// null until Open

	public IDConnection(String url)
	{
		URL = url;
	}

	public boolean IsOpen()
	{
		return(Conn != null);
	}

	public void Open() throws SQLException
	{
		if(Conn == null)
			Conn = DriverManager.getConnection(URL);
	}
}
