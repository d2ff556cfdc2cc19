/*
 * Keeps a per-application cache of NGTAPPLICAZIONI documents, keyed by kordapp, as a document
 * object whose metadata declares two private map properties. SetMainFrm must run before any
 * lookup, since it stores the entry point and IMDB that getNGTAPPLICAZIONI, CreateDocument and the
 * event forwarders read. getNGTAPPLICAZIONI checks the timestamp map, returns a still-young object
 * from the object map, and otherwise loads a fresh document from the database and writes both maps
 * under the same key. Metadata is built once into a shared static, and the static factory methods
 * can replace this class with a subclass named through SetClassName.
 */
package ValleRio;

import NESToolbox.DTH;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocHelper;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;

import java.util.HashMap;
import java.util.LinkedList;

public class ApplicationCache extends IDDocument{
   private MyWebEntryPoint MainFrm;
   private com.progamma.IMDBObj IMDB;
   private static String ClassName = null;
   /**
    * MAX_VARS plus BASE_VARS gives the length of the inherited aVars array, which SetMainFrm
    * allocates.
    */
   public static int MAX_VARS = 0;
   public static int BASE_VARS = 0;
   public static int BASE_COLLS = 0;
   /**
    * Maps the string form of a kordapp to its cached NGTAPPLICAZIONI object and is exposed as
    * other-property index 1.
    */
   private IDMap KORDAPPCACHE = new IDMap();
   /**
    * Holds the IDL.Now() time of each entry's last load, under the same keys as KORDAPPCACHE; it
    * is other-property index 2.
    */
   private IDMap KORCACLASUPD = new IDMap();
   private static DOMDObj MDOApplicationCache;
   public static void ImdbInit(IMDBObj IMDB) {}
   public ApplicationCache() {
      MainFrm = null;
      IMDB = null;
   }
   public ApplicationCache(MyWebEntryPoint w, IMDBObj imdb) {
      MainFrm = null;
      IMDB = null;
      if (w != null) SetMainFrm(w, imdb);
   }
   public void SetMainFrm(Object mainfrm, Object imdb) {
      // A new IMDB counts as a change only when none is stored yet or its DBSize exceeds the
      // current one, so a smaller or equal database does not replace the stored one.
      boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
      if (MainFrm == null || IMDBChanged) {
         // The entry point is kept from the first call; later calls with a bigger IMDB replace
         // only the database object.
         if (MainFrm == null) MainFrm = (MyWebEntryPoint) mainfrm;
         IMDB = (IMDBObj) imdb;
         // aVars and the MDO initialisation happen once per instance, on the first call that gets
         // past the guard above.
         if (aVars == null) {
            aVars = new com.progamma.IDVariant[MAX_VARS + BASE_VARS];
            MyMDOInit.Initialize(this);
         }
         DOMDObj MD = GetMD();
         // Collections are numbered from 1, and each one gets the same entry point and IMDB as the
         // document.
         for(int i = 1; i <= MD.GetNumColl(); i++) {
            IDCollection c = GetCollByIndex(i);
            c.set_MainFrm(MainFrm);
            c.set_imdb(imdb);
         }
         super.SetMainFrm(mainfrm, imdb);
      }
   }
   public Object GetMainFrm() {
      return MainFrm;
   }
   public IDDocHelper GetDocHelper() {
      if (MainFrm != null) return MainFrm.DocHelper;
      return null;
   }
   public Object GetIMDB() {
      return IMDB;
   }
   public void RefreshUI() {
      if (MainFrm != null) {
         MainFrm.set_RefreshUI(true);
      }
   }
   public LinkedList GetModifiedList() {
      if (MainFrm != null) return MainFrm.DOModifiedList;
      return null;
   }
   public HashMap GetSchemaCache() {
      if (MainFrm != null) return MainFrm.SchemaCache;
      return null;
   }
   public IDConnection GetDBObj(boolean Open) {
      return super.GetDBObj(Open);
   }
   public synchronized static DOMDObj GetDOMD_ApplicationCache() {
      // The metadata is built lazily once and then shared by every instance; the method is
      // synchronized so concurrent first calls build it only once.
      if (MDOApplicationCache != null) return MDOApplicationCache;
      DOMDObj MD = new DOMDObj();
      MD.ObjTag = "ApplicationCache";
      MD.ObjGUID = "FE2D8100-280F-4101-8749-6CFC7A15B569";
      MD.UIName = "Application Cache";
      MD.Services=0;
      MD.BaseProps=0;
      MD.BaseOtherProps=0;
      MD.BaseColls=0;
      MD.SetNumProp(0);
      MD.SetNumOtherProp(2);
      DOMDProp MDP;
      // The two other-property slots built here must keep indices 1 and 2 in step with the switch
      // statements in GetOtherPropByIndex and SetOtherPropByIndex.
      MDP = new DOMDProp(); MD.SetOtherProp(1, MDP);
      MDP.Index = 1;
      MDP.ObjTag = "KORDAPPCACHE";
      MDP.Name = "KordappCache";
      MDP.UIName = "Kordapp Cache";
      MDP.GUID = "B66AC23A-8CF7-4DB4-9A43-B98DC0152EEA";
      MDP.DataType = 13;
      MDP.DataTypeName = "IDMap";
      MDP.MaxLength = 10;
      MDP.vScale = 0;
      MDP.Private = true;
      MDP = new DOMDProp(); MD.SetOtherProp(2, MDP);
      MDP.Index = 2;
      MDP.ObjTag = "KORCACLASUPD";
      MDP.Name = "KordappCacheLastUpdate";
      MDP.UIName = "Kordapp Cache Last Update";
      MDP.GUID = "8CAB3DC8-DEA9-464C-A2F0-98EEDB6178BF";
      MDP.DataType = 13;
      MDP.DataTypeName = "IDMap";
      MDP.MaxLength = 10;
      MDP.vScale = 0;
      MDP.Private = true;
      MD.SetNumColl(0);
      MDOApplicationCache = MD;
      return MDOApplicationCache;
   }
   public DOMDObj GetMD() {
      DOMDObj md = GetDOMD_ApplicationCache();
      // The shared metadata is passed to IOTConnector with this instance's entry point on every
      // call.
      IOTConnector.InitMetadata(GetMainFrm(), md);
      return md;
   }
   public DOMDObj GetMD(String ClassName) {
      try {
         return MyMDOInit.GetMetaData(ClassName);
      }
      catch (Exception e) {
         System.err.println("[ApplicationCache.GetMD] Exception while computing MetaData: " + e);
         return null;
      }
   }
   public IDDocument CreateDocument(String ClassName) {
      try {
         IDDocument d = MyMDOInit.CreateDocument(ClassName);
         // The application entry point is used as a fallback when the MDO initialiser does not
         // know the class name.
         if (d == null && MainFrm != null) {
            d = MainFrm.CreateDocument(ClassName);
         }
         // If both creators return null, this call throws, the catch below prints the exception,
         // and the method returns null.
         d.SetMainFrm(MainFrm, IMDB);
         return d;
      }
      catch (Exception e) {
         System.err.println("[ApplicationCache.CreateDocument] Exception while creating document: " + e);
         return null;
      }
   }
   public void InitDefaults() {
      super.InitDefaults();
   }
   public void Init() throws Exception {
      InitDefaults();
      MDOInit.Init(this);
   }
   public void SetPropByIndex(int Idx, com.progamma.IDVariant NewValue) {
      super.SetPropByIndex(Idx, NewValue);
   }
   public Object GetOtherPropByIndex(int Idx) {
      switch(Idx) {
         case 1: return KORDAPPCACHE;
         case 2: return KORCACLASUPD;
      }
      return super.GetOtherPropByIndex(Idx);
   }
   public void SetOtherPropByIndex(int Idx, Object NewValue) {
      switch(Idx) {
         // Any value that is not an IDMap makes the cast throw a ClassCastException; after the
         // switch, the value is still passed to the base class.
         case 1: KORDAPPCACHE = (IDMap)NewValue; break;
         case 2: KORCACLASUPD = (IDMap)NewValue; break;
      }
      super.SetOtherPropByIndex(Idx, NewValue);
   }
   public IDCollection GetCollByIndex(int Idx) {
      return super.GetCollByIndex(Idx);
   }
   public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
   }
   public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
      String SqlText[] = new String[6];
      // A newly allocated array holds only nulls, so this branch passes the request to the base
      // class version.
      if(SqlText[0] == null) {
         super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc);
         return;
      }
      StringBuffer SQL=new StringBuffer();
      for(int i=0; i<6; i++) {
         if(SqlText[i]!=null) {
            SQL.append(SqlText[i]);
            if(i==2) {
               IDVariant AddWC = new IDVariant();
               DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
               if(AddWC.stringValue().length()>0) {
                  if(SqlText[i].length()==0) SQL.append(" where ");
                  else SQL.append(" and ");
                  SQL.append(AddWC);
               }
            }
         }
      }
      SQLStmt.set(new IDVariant(SQL.toString()));
   }
   public void InternalValidate(int Reason, com.progamma.IDVariant bError) {
      MDOInit.InternalValidate(this, Reason, bError);
   }
   public String GetDBExpr(int PropIdx) {
      return "";
   }
   public static ApplicationCache CreateApplicationCache() {
      return CreateApplicationCache(null,null);
   }
   public static ApplicationCache CreateApplicationCache(Object mainfrm, Object imdb) {
      return CreateApplicationCache(mainfrm,imdb,null);
   }
   public static ApplicationCache CreateApplicationCache(Object mainfrm, Object imdb, Object mainfrmCF) {
      ApplicationCache newobj = null;
      // With no class name registered, a plain ApplicationCache is built directly; otherwise the
      // application's document factory creates the configured class.
      if(ApplicationCache.ClassName==null) {
         newobj = new ApplicationCache((MyWebEntryPoint)mainfrm, (com.progamma.IMDBObj)imdb);
      } else {
         // The fallback entry point is used only when mainfrm is null, and if both are null the
         // method returns null.
         if(mainfrm==null) mainfrm = mainfrmCF;
         if(mainfrm!=null) {
            com.progamma.IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
            // A name without a dot is created by the application; a dotted name such as
            // "Comp.MyCache" is split into component namespace "Comp" and document name "MyCache".
            if(ApplicationCache.ClassName.lastIndexOf('.')==-1) {
               newobj = (ApplicationCache) app.CreateDocument(ApplicationCache.ClassName);
            } else {
               String CompNameSpace = ApplicationCache.ClassName.substring(0, ApplicationCache.ClassName.lastIndexOf('.'));
               WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
               if(cmp!=null) newobj = (ApplicationCache) cmp.CreateDocument(ApplicationCache.ClassName.substring(ApplicationCache.ClassName.lastIndexOf('.')+1));
               else {
                  // When the component is missing, a message and the class name are recorded on
                  // the application's DTT object, and null is returned.
                  app.getDTTObj().AddMsg(1, "", 191, "CreateApplicationCache",   "Can't find component " + CompNameSpace + " while handling ApplicationCache class factory");
                  app.getDTTObj().AddParameter("","","ClassName", ApplicationCache.ClassName);
               }
            }
         }
      }
      return newobj;
   }
   public synchronized static void SetClassName(String cn) {
      ApplicationCache.ClassName=cn;
   }
   public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
      DOMDObj MD = GetDOMD_ApplicationCache();
      DOMDProp MPR = MD.GetProp(PropIdx.intValue());
      // The property metadata is shared by every instance, so the write is made while holding that
      // property object's lock.
      synchronized(MPR) {
         MPR.Concept = Concept.stringValue();
      }
   }

    public WebForm Show(int OpenAs) {
        DOMDObj MD = GetMD();
        IDVariant FormName = new IDVariant(MD.FormName);
        // OnShow may change FormName, and an empty name afterwards means no form is opened and
        // null is returned.
        OnShow(FormName);
        if (FormName.stringValue().length() > 0) {
            return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), FormName.stringValue(), OpenAs, this);
        }
        else return null;

    }
    public static boolean IsMyInstance(Object obj) {
       return obj instanceof ApplicationCache;
    }
   public static String GetClassName(boolean FullName) {
      if(FullName) return ApplicationCache.class.getName();
      else return Glb.ClassWithPackage(ApplicationCache.class) ? ApplicationCache.class.getName().substring(ApplicationCache.class.getPackage().getName().length()+1) : ApplicationCache.class.getName();
   }
   public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
      if(MainFrm.DocHelper!=null) MainFrm.DocHelper.AfterSQLQuery(this,SQLQuery,Type,RecordSet,Error);
   }
   public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
      if(MainFrm.DocHelper!=null) MainFrm.DocHelper.OnGetNamedPropertyDefinition(this,PropertyName,PropertyDefinition);
   }

  public NGTAPPLICAZIONI getNGTAPPLICAZIONI ( IDVariant kordapp ){
	      NGTAPPLICAZIONI v_NA=null;
	     try{
	      // The string form of kordapp is the key into both maps, so the same kordapp always
	      // reaches the same object and timestamp entries.
	      IDVariant v_CACHEKEY = IDL.ToString(kordapp);
	      
	      IDVariant v_LASTUPDATE = KORCACLASUPD.get_Value(v_CACHEKEY);
	  // Cached entry is reused only while it is younger than the configured TTL
	if ((v_LASTUPDATE.compareTo(new IDVariant(),true))!= 0)
	  {
	  // The stored load time is checked against MainFrm.MainFrm.PERCACTTLMIN with the unit
	  // argument "n"; a young timestamp whose object slot is empty still leaves v_NA null, so that
	  // entry is reloaded.
	  if (  DTH.isYoungerThan(v_LASTUPDATE, new IDVariant("n"),  MainFrm.MainFrm.PERCACTTLMIN,MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB   )){
	    v_NA =(NGTAPPLICAZIONI) KORDAPPCACHE.get_Object(v_CACHEKEY) ;
	  }
	  }
	  else{
	  v_NA=null;
	  }
	  
	  // Not cached or expired: load from the database and refresh the cache
	  if (v_NA==null){
	  v_NA = new NGTAPPLICAZIONI(MainFrm,IMDB);
	  // The key is copied into a new IDVariant so the loaded document does not share the caller's
	  // variant.
	  v_NA.setKORDAPP( new IDVariant(kordapp));
	  try{
	    v_NA.LoadFromDB();
	  }
	  catch(Exception e5){
	  // A failed load caches nothing, so the next call for the same kordapp tries the database
	  // again.
	  v_NA=null;
	 
	  // The message replaces |1 with a display name chosen by the kordapp value; an unknown value
	  // gives an empty name.
	  MainFrm.DTTObj.Add(  IDL.FormatMessage(new
	IDVariant("NGT APPLICAZIONE not found for kordapp |1"),
	  	kordapp.equals(  new IDVariant(5L)) ? new IDVariant("Clienti e Fornitori") :
	kordapp.equals(  new IDVariant(7L)) ? new IDVariant("Personale") :
	kordapp.equals(  new IDVariant(10L)) ? new IDVariant("Messaggi") :
	kordapp.equals(  new IDVariant(9L)) ? new IDVariant("Rubrica") :
	kordapp.equals(  new IDVariant(12L)) ? new IDVariant("Documenti") :
	kordapp.equals(  new IDVariant(13L)) ? new IDVariant("Tabelle Documenti") :
	kordapp.equals(  new IDVariant(14L)) ? new IDVariant("Eventi") :
	kordapp.equals(  new IDVariant(15L)) ? new IDVariant("Modelli Eventi") :
	kordapp.equals(  new IDVariant(16L)) ? new IDVariant("Tabelle Eventi") :
	kordapp.equals(  new IDVariant(22L)) ? new IDVariant("Altre Anagrafiche") :
	kordapp.equals(  new IDVariant(23L)) ? new IDVariant("Interventi") :
	kordapp.equals(  new IDVariant(66L)) ? new IDVariant("Tabelle Altre Anagrafiche") :
	kordapp.equals(  new IDVariant(28L)) ? new IDVariant("Checklist") :
	kordapp.equals(  new IDVariant(38L)) ? new IDVariant("Progetti") :
	kordapp.equals(  new IDVariant(39L)) ? new IDVariant("Tabelle Progetti") :
	kordapp.equals(  new IDVariant(46L)) ? new IDVariant("Privati") :
	kordapp.equals(  new IDVariant(62L)) ? new IDVariant("Tabelle Personale") :
	kordapp.equals(  new IDVariant(63L)) ? new IDVariant("Tabelle ClientiFornitori") :
	kordapp.equals(  new IDVariant(6L)) ? new IDVariant("Funzioni") :
	kordapp.equals(  new IDVariant(64L)) ? new IDVariant("Tabelle Funzioni") :
	kordapp.equals(  new IDVariant(4L)) ? new IDVariant("Articoli") :
	kordapp.equals(  new IDVariant(65L)) ? new IDVariant("Tabelle Articoli") :
	kordapp.equals(  new IDVariant(67L)) ? new IDVariant("Tabelle Privati") :
	kordapp.equals(  new IDVariant(68L)) ? new IDVariant("Link") :
	kordapp.equals(  new IDVariant(69L)) ? new IDVariant("Cruscotti") :
	kordapp.equals(  new IDVariant(1L)) ? new IDVariant("Applications Manager") :
	kordapp.equals(  new IDVariant(3L)) ? new IDVariant("Tabelle Generali") :
	kordapp.equals(  new IDVariant(43L)) ? new IDVariant("Calendar") :
	kordapp.equals(  new IDVariant(8L)) ? new IDVariant("Organigrammi") :
	kordapp.equals(  new IDVariant(101L)) ? new IDVariant("Utenti") :
	kordapp.equals(  new IDVariant(40L)) ? new IDVariant("Registrazione Progetti") :
	kordapp.equals(  new IDVariant(110L)) ? new IDVariant("Indicatori") :
	new IDVariant()).stringValue() , 999, 2);
	  
	  return null ;
	  }
	  
	  // Both maps are written only after a successful LoadFromDB, so the timestamp always belongs
	  // to a loaded object.
	  KORDAPPCACHE.set_Object(v_CACHEKEY,v_NA);
	  KORCACLASUPD.set_Value(v_CACHEKEY,IDL.Now());
	  }
	  return v_NA;
	  } catch( Exception _e){
	 // Any other exception, such as one from the TTL check, is passed to the application error
	 // handler, and the caller gets null just as it does for a failed load.
	 MainFrm.ErrObj.ProcError("ApplicationCache", "getNGTAPPLICAZIONI", _e);
	   return null;
	  } 
	  }

}
