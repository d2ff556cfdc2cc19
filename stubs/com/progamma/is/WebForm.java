// Stand-in for the com.progamma framework's web form, which no registry serves: no page is rendered
// here, so a form is the record of what was opened, on which document and how.
package com.progamma.is;

import com.progamma.IMDBObj;
import com.progamma.doc.IDDocument;

public class WebForm
{
	public WebEntryPoint	MainFrm;
	public IMDBObj	IMDB;
	public String	FormName;
	public int	OpenAs;
	public IDDocument	Document;

	public static WebForm NewInstance(WebEntryPoint mainfrm, IMDBObj imdb, String FormName, int OpenAs, IDDocument Doc)
	{
		WebForm f = new WebForm();
		f.MainFrm = mainfrm;
		f.IMDB = imdb;
		f.FormName = FormName;
		f.OpenAs = OpenAs;
		f.Document = Doc;
		return(f);
	}
}
