// Stand-in for the NESToolbox component object, which no registry serves: the component's entry point,
// bound to the application that uses it.
package NESToolbox;

import com.progamma.is.WebEntryPoint;

public class Toolbox extends WebEntryPoint
{
	public WebEntryPoint	MainFrm;

	public Toolbox(WebEntryPoint app)
	{
		MainFrm = app;
		IMDB = app.IMDB;
	}
}
