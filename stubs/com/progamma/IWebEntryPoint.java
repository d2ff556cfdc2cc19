// Stand-in for the com.progamma framework's entry point interface, which no registry serves: only the
// members that ValleRio calls.
package com.progamma;

import com.progamma.doc.IDDocument;
import com.progamma.is.WebEntryPoint;

public interface IWebEntryPoint
{
	IWebEntryPoint GetApplication();
	IDDocument CreateDocument(String ClassName);
	WebEntryPoint GetCompFromNameSpace(String NameSpace);
	WebEntryPoint.DTT getDTTObj();
}
