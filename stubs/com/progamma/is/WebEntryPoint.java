// Stand-in for the com.progamma framework's web application entry point, which no registry serves:
// messages, error reports, the document factory and the members that ValleRio calls.
package com.progamma.is;

import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.IDDocHelper;
import com.progamma.doc.IDDocument;

import java.util.HashMap;
import java.util.LinkedList;

public class WebEntryPoint implements IWebEntryPoint
{
	/* Messages for the user, kept so that a caller can read them */
	public static class DTT
	{
		public final LinkedList<String>	Messages = new LinkedList<>();

		public void Add(String Message, int Code, int Level)
		{
			Messages.add(Code + " (level " + Level + "): " + Message);
		}

		public void AddMsg(int Level, String ObjGUID, int Code, String Source, String Message)
		{
			Messages.add(Code + " (level " + Level + ") " + Source + ": " + Message);
		}

		public void AddParameter(String ObjGUID, String ParGUID, String Name, String Value)
		{
			Messages.add("  " + Name + " = " + Value);
		}
	}

	/* Error reports, printed and kept */
	public static class Err
	{
		public final LinkedList<String>	Errors = new LinkedList<>();

		public void ProcError(String ClassName, String Method, Exception e)
		{
			Errors.add(ClassName + "." + Method + ": " + e);
			System.err.println("[" + ClassName + "." + Method + "] " + e);
		}
	}

	public DTT	DTTObj = new DTT();
	public Err	ErrObj = new Err();
	public IDDocHelper	DocHelper;
	public LinkedList	DOModifiedList = new LinkedList();
	public HashMap	SchemaCache = new HashMap();
	public IMDBObj	IMDB;
	public boolean	RefreshUI;

	public void set_RefreshUI(boolean Value)
	{
		RefreshUI = Value;
	}

	public DTT getDTTObj()
	{
		return(DTTObj);
	}

	public IWebEntryPoint GetApplication()
	{
		return(this);
	}

	/* No components unless the application names them */
	public WebEntryPoint GetCompFromNameSpace(String NameSpace)
	{
		return(null);
	}

	/* The named document class of this entry point's package, bound to it */
	public IDDocument CreateDocument(String ClassName)
	{
		try
		{
			IDDocument d = (IDDocument)Class.forName(getClass().getPackageName() + "." + ClassName).getDeclaredConstructor().newInstance();
			d.SetMainFrm(this, IMDB);
			return(d);
		}
		catch(ReflectiveOperationException e)
		{
			ErrObj.ProcError(getClass().getSimpleName(), "CreateDocument", e);
			return(null);
		}
	}
}
