/*
 * Checks EvaParametri against the EVA_PARAMETRI table that schema.sql creates. It covers
 * getInstance reading the single row, reporting any other row count, the defaults and index-based
 * setters of a new document, and how rebinding treats the main form and IMDB. Each test opens its
 * own database.
 */
package ValleRio;

import static org.junit.Assert.*;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;

import org.junit.Test;

public class EvaParametriTest
{
	@Test
	public void getInstanceReadsTheLockedRow() throws Exception
	{
		MyWebEntryPoint w = TestApp.open();
		// The expected "Y N X Y N" shows that HIDE_DATA feeds HIDEDATA and IMPEDISCI_RIAPERTURA
		// feeds IMPEDIRIAPER, while the schema's row supplies the rest.
		TestApp.sql(w, "update EVA_PARAMETRI set HIDE_DATA = ?, IMPEDISCI_RIAPERTURA = ?", "Y", "Y");
		EvaParametri p = EvaParametri.getInstance(w, w.IMDB);
		assertEquals("Y N X Y N", p.getHIDEDATA() + " " + p.getSHOEVELIROCO() + " " + p.getLOCK() + " " + p.getIMPEDIRIAPER() + " " + p.getIMPEDIELIMIN());
		assertTrue(w.DTTObj.Messages.isEmpty());
	}

	@Test
	public void getInstanceReportsAnyOtherCount() throws Exception
	{
		MyWebEntryPoint w = TestApp.open();
		TestApp.sql(w, "delete from EVA_PARAMETRI");
		// With zero rows getInstance returns null and logs a level-1 message that includes the
		// count.
		assertNull(EvaParametri.getInstance(w, w.IMDB));
		assertEquals("999 (level 1): unexpected number (0) of  eva Parametri records found, this should not happen", w.DTTObj.Messages.getLast());
		// With two rows a document is still returned, filled from the rows (both have HIDEDATA Y),
		// and the logged count is 2.
		TestApp.sql(w, "insert into EVA_PARAMETRI values (?, ?, ?, ?, ?), (?, ?, ?, ?, ?)", "Y", "N", "X", "N", "N", "Y", "N", "X", "N", "N");
		assertEquals("Y", EvaParametri.getInstance(w, w.IMDB).getHIDEDATA().stringValue());
		assertEquals("999 (level 1): unexpected number (2) of  eva Parametri records found, this should not happen", w.DTTObj.Messages.getLast());
	}

	@Test
	public void newDocumentHasDefaultsAndSetPropByIndexRoutes()
	{
		MyWebEntryPoint w = TestApp.open();
		EvaParametri p = new EvaParametri(w, w.IMDB);
		assertEquals("N N X N N", p.getHIDEDATA() + " " + p.getSHOEVELIROCO() + " " + p.getLOCK() + " " + p.getIMPEDIRIAPER() + " " + p.getIMPEDIELIMIN());
		// Indexes 1 to 5 set HIDEDATA, SHOEVELIROCO, LOCK, IMPEDIRIAPER and IMPEDIELIMIN in that
		// order, as the joined string shows.
		for(int i=1; i<=5; i++)
			p.SetPropByIndex(i, new IDVariant("" + i));
		assertEquals("1 2 3 4 5", p.getHIDEDATA() + " " + p.getSHOEVELIROCO() + " " + p.getLOCK() + " " + p.getIMPEDIRIAPER() + " " + p.getIMPEDIELIMIN());
	}

	@Test
	public void rebindingKeepsMainFrmAndTakesOnlyALargerIMDB() throws Exception
	{
		MyWebEntryPoint w = TestApp.open();
		IMDBObj larger = new IMDBObj();
		// One table gives larger a DBSize of 1 against 0 for w.IMDB, so the rebind accepts it. A
		// fresh empty IMDB is later refused, and the main form stays w despite the second entry
		// point.
		larger.Tables.put("T", null);
		EvaParametri p = new EvaParametri(w, w.IMDB);
		p.SetMainFrm(TestApp.open(), larger);
		assertSame(w, p.GetMainFrm());
		assertSame(larger, p.GetIMDB());
		p.SetMainFrm(w, new IMDBObj());
		assertSame(larger, p.GetIMDB());
		// GetDBObj(true) returns the bound application's opened connection, the same object that
		// DBO gives.
		assertSame(w.QualibusDBObject.DBO(), p.GetDBObj(true));
	}
}
