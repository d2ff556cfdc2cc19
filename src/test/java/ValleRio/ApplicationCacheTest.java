/*
 * Checks how ApplicationCache serves NGT_APPLICAZIONI documents. A loaded row comes back as the
 * same object even after the row is deleted. A lifetime of zero minutes forces a fresh load on
 * every call. A missing key yields null and a level-2 message, and the miss is not remembered.
 * Each test opens its own in-memory database through TestApp.
 */
package ValleRio;

import static org.junit.Assert.*;

import com.progamma.IDVariant;

import org.junit.Test;

public class ApplicationCacheTest
{
	@Test
	public void loadsThenServesTheCachedObject() throws Exception
	{
		MyWebEntryPoint w = TestApp.open();
		TestApp.sql(w, "insert into NGT_APPLICAZIONI values (?)", 7);
		ApplicationCache c = ApplicationCache.CreateApplicationCache(w, w.IMDB);
		NGTAPPLICAZIONI a = c.getNGTAPPLICAZIONI(new IDVariant(7L));
		assertEquals(new IDVariant(7L), a.getKORDAPP());
		TestApp.sql(w, "delete from NGT_APPLICAZIONI");
		// The row is gone, so getting the same instance back proves it came from the cache and not
		// from the database.
		assertSame(a, c.getNGTAPPLICAZIONI(new IDVariant(7L)));
	}

	@Test
	public void reloadsOnceOlderThanTheLifetime() throws Exception
	{
		MyWebEntryPoint w = TestApp.open();
		// Zero minutes makes every cached entry count as expired as soon as it is stored.
		w.MainFrm.PERCACTTLMIN = new IDVariant(0L);
		TestApp.sql(w, "insert into NGT_APPLICAZIONI values (?)", 7);
		ApplicationCache c = ApplicationCache.CreateApplicationCache(w, w.IMDB);
		NGTAPPLICAZIONI a = c.getNGTAPPLICAZIONI(new IDVariant(7L));
		NGTAPPLICAZIONI b = c.getNGTAPPLICAZIONI(new IDVariant(7L));
		assertNotSame(a, b);
		assertEquals(new IDVariant(7L), b.getKORDAPP());
	}

	@Test
	public void missingKordappIsReportedAndNotCached() throws Exception
	{
		MyWebEntryPoint w = TestApp.open();
		ApplicationCache c = ApplicationCache.CreateApplicationCache(w, w.IMDB);
		assertNull(c.getNGTAPPLICAZIONI(new IDVariant(7L)));
		assertEquals("999 (level 2): NGT APPLICAZIONE not found for kordapp Personale", w.DTTObj.Messages.getLast());
		assertNull(c.getNGTAPPLICAZIONI(new IDVariant(99L)));
		assertEquals("999 (level 2): NGT APPLICAZIONE not found for kordapp ", w.DTTObj.Messages.getLast());
		// Once the row exists, the same key loads, which shows the earlier miss was not cached.
		TestApp.sql(w, "insert into NGT_APPLICAZIONI values (?)", 7);
		assertNotNull(c.getNGTAPPLICAZIONI(new IDVariant(7L)));
	}
}
