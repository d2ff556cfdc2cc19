package ValleRio;

import NESToolbox.Toolbox;

import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.is.WebEntryPoint;

/**
 * The application's entry point, constructed by the framework. Settings, as system properties:
 * ValleRio.DBURL (the database) and ValleRio.PERCACTTLMIN (the application cache's lifetime in minutes).
 */
public class MyWebEntryPoint extends WebEntryPoint
{
	public static final String DEFAULT_DBURL = "jdbc:h2:mem:ValleRio;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:schema.sql'";

	/* Main form: holds the application's globals */
	public static class MainForm
	{
		public IDVariant	PERCACTTLMIN;							// minutes an application stays in ApplicationCache
	}

	/* The Qualibus database */
	public static class QualibusDB
	{
		private final IDConnection	DB;

		public QualibusDB(String url)
		{
			DB = new IDConnection(url);
		}

		/* The connection, opened */
		public IDConnection DBO() throws Exception
		{
			if(!DB.IsOpen())
				DB.Open();
			return(DB);
		}

		public IDConnection GetDB()
		{
			return(DB);
		}
	}

	public MainForm	MainFrm = new MainForm();
	public QualibusDB	QualibusDBObject;
	public Toolbox	NESToolboxObject;

	public MyWebEntryPoint()
	{
		IMDB = new IMDBObj();
		QualibusDBObject = new QualibusDB(System.getProperty("ValleRio.DBURL", DEFAULT_DBURL));
		MainFrm.PERCACTTLMIN = new IDVariant(Long.parseLong(System.getProperty("ValleRio.PERCACTTLMIN", "10")));
		NESToolboxObject = new Toolbox(this);
	}

	public WebEntryPoint GetCompFromNameSpace(String NameSpace)
	{
		return("NESToolbox".equals(NameSpace) ? NESToolboxObject : null);
	}
}
