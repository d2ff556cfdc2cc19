package ValleRio;

import java.sql.PreparedStatement;

/* An entry point on a new in-memory database made from schema.sql, and SQL run on it */
class TestApp
{
	private static int	Count;

	static MyWebEntryPoint open()
	{
		System.setProperty("ValleRio.DBURL", "jdbc:h2:mem:test" + (++Count) + ";INIT=RUNSCRIPT FROM 'classpath:schema.sql'");
		return(new MyWebEntryPoint());
	}

	static void sql(MyWebEntryPoint w, String SQL, Object... Values) throws Exception
	{
		try (PreparedStatement st = w.QualibusDBObject.DBO().Conn.prepareStatement(SQL))
		{
			for(int i=0; i<Values.length; i++)
				st.setObject(i+1, Values[i]);
			st.execute();
		}
	}
}
