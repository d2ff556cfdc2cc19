/*
 * Exercises the documents' framework plumbing. It covers class factories that follow a settable
 * class name, creation of documents and metadata by name, Show opening only the form named in the
 * metadata, and validation of non-nullable properties. Tests that change static state, such as
 * class names or the metadata's FormName, restore it in finally so later tests see the defaults.
 */
package ValleRio;

import static org.junit.Assert.*;

import com.progamma.IDVariant;
import com.progamma.is.WebForm;

import org.junit.Test;

public class DocumentFrameworkTest
{
	@Test
	public void classFactoriesFollowTheClassName()
	{
		MyWebEntryPoint w = TestApp.open();
		try
		{
			EvaParametri.SetClassName("EvaParametri");
			ApplicationCache.SetClassName("ApplicationCache");
			assertSame(w, EvaParametri.CreateEvaParametri(w, w.IMDB).GetMainFrm());
			// This overload takes null first and the entry point third, and the document still
			// binds to w.
			assertSame(w, ApplicationCache.CreateApplicationCache(null, w.IMDB, w).GetMainFrm());
			// The prefix Comp must resolve through GetCompFromNameSpace, which knows only
			// NESToolbox. So both factories return null and log a code 191, level 1 message
			// followed by a ClassName parameter line.
			EvaParametri.SetClassName("Comp.EvaParametri");
			ApplicationCache.SetClassName("Comp.ApplicationCache");
			assertNull(EvaParametri.CreateEvaParametri(w, w.IMDB));
			assertNull(ApplicationCache.CreateApplicationCache(w, w.IMDB));
			assertEquals("[191 (level 1) CreateEvaParametri: Can't find component Comp while handling EvaParametri class factory,   ClassName = Comp.EvaParametri, "
					+ "191 (level 1) CreateApplicationCache: Can't find component Comp while handling ApplicationCache class factory,   ClassName = Comp.ApplicationCache]", w.DTTObj.Messages.toString());
		}
		finally
		{
			EvaParametri.SetClassName(null);
			ApplicationCache.SetClassName(null);
		}
	}

	@Test
	public void createDocumentByName()
	{
		MyWebEntryPoint w = TestApp.open();
		ApplicationCache c = new ApplicationCache(w, w.IMDB);
		// A document created by name from another document is bound to the same main form.
		assertSame(w, c.CreateDocument("NGTAPPLICAZIONI").GetMainFrm());
		assertNull(new EvaParametri(w, w.IMDB).CreateDocument("Nothing"));
		// Metadata looked up by name is the same singleton that the class's static getter builds.
		assertSame(NGTAPPLICAZIONI.GetDOMD_NGTAPPLICAZIONI(), c.GetMD("NGTAPPLICAZIONI"));
	}

	@Test
	public void showOpensTheNamedFormOnly()
	{
		MyWebEntryPoint w = TestApp.open();
		EvaParametri p = new EvaParametri(w, w.IMDB);
		// With no FormName in the metadata, Show opens nothing and returns null.
		assertNull(p.Show(0));
		try
		{
			EvaParametri.GetDOMD_EvaParametri().FormName = "EvaParametriForm";
			WebForm f = p.Show(1);
			assertEquals("EvaParametriForm", f.FormName);
			assertSame(p, f.Document);
		}
		finally
		{
			EvaParametri.GetDOMD_EvaParametri().FormName = null;
		}
	}

	@Test
	public void validationFlagsAMissingValue()
	{
		MyWebEntryPoint w = TestApp.open();
		EvaParametri p = new EvaParametri(w, w.IMDB);
		IDVariant bError = new IDVariant();
		p.InternalValidate(0, bError);
		assertTrue(bError.isNull());
		// Defaults fill every property, so the first validation leaves bError empty. Clearing
		// LOCK, which may not be null, then sets bError to true.
		p.setLOCK(new IDVariant());
		p.InternalValidate(0, bError);
		assertEquals("true", bError.stringValue());
	}
}
