// Stand-in for the com.progamma framework's document base class, which no registry serves: property
// slots, the default select built from the metadata, and loading from the database.
package com.progamma.doc;

import com.progamma.IDConnection;
import com.progamma.IDVariant;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.LinkedList;

public abstract class IDDocument
{
	protected IDVariant[]	aVars;								// property n is in aVars[n-1]

	public abstract DOMDObj GetMD();
	public abstract Object GetMainFrm();
	public abstract Object GetIMDB();

	public void SetMainFrm(Object mainfrm, Object imdb)
	{
	}

	public void Init() throws Exception
	{
	}

	public void InitDefaults()
	{
	}

	public IDVariant GetPropDirect(int Idx)
	{
		return(aVars[Idx-1]);
	}

	public void ChangePropDirect(int Idx, IDVariant NewValue, boolean Notify)
	{
		aVars[Idx-1] = new IDVariant(NewValue);
	}

	public void SetPropByIndex(int Idx, IDVariant NewValue)
	{
	}

	public Object GetOtherPropByIndex(int Idx)
	{
		return(null);
	}

	public void SetOtherPropByIndex(int Idx, Object NewValue)
	{
	}

	public IDCollection GetCollByIndex(int Idx)
	{
		return(null);
	}

	/* No connection of its own: documents bound to an application take theirs from it */
	public IDConnection GetDBObj(boolean Open)
	{
		return(null);
	}

	public void OnSQLQuery(IDVariant SQLQuery, IDVariant Type, IDVariant AddWhereClause)
	{
	}

	public void OnShow(IDVariant FormName)
	{
	}

	/* select <the properties' DBCodes> from <the document's DBCode> */
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
	{
		DOMDObj MD = GetMD();
		StringBuilder SQL = new StringBuilder("select ");
		for(int i=1; i<=MD.GetNumProp(); i++)
			SQL.append(i > 1 ? ", " : "").append(MD.GetProp(i).DBCode);
		SQLStmt.set(SQL.append(" from ").append(MD.DBCode).toString());
	}

	/* Adds to Coll one document of this class per row that matches WhereClause */
	public void LoadCollectionBE(IDCollection Coll, boolean Append, int MaxRows, String WhereClause) throws Exception
	{
		IDVariant SQL = new IDVariant();
		GetValueSource(SQL, new LinkedList(), Coll, this);
		if(!Append)
			Coll.Clear();
		try (PreparedStatement st = GetDBObj(true).Conn.prepareStatement(SQL + (WhereClause.length() > 0 ? " where " + WhereClause : "")))
		{
			st.setMaxRows(MaxRows);
			ResultSet rs = st.executeQuery();
			while(rs.next())
			{
				IDDocument d = getClass().getDeclaredConstructor().newInstance();
				d.SetMainFrm(GetMainFrm(), GetIMDB());
				d.ReadRow(rs);
				Coll.add(d);
			}
		}
	}

	/* Loads the row whose primary key columns match the PK properties; throws when there is none */
	public void LoadFromDB() throws Exception
	{
		DOMDObj MD = GetMD();
		IDVariant SQL = new IDVariant();
		GetValueSource(SQL, new LinkedList(), null, this);
		LinkedList<Integer> Keys = new LinkedList<>();
		StringBuilder Where = new StringBuilder();
		for(int i=1; i<=MD.GetNumProp(); i++)
		{
			if(!MD.GetProp(i).PK) continue;
			Where.append(Keys.isEmpty() ? " where " : " and ").append(MD.GetProp(i).DBCode).append(" = ?");
			Keys.add(i);
		}
		try (PreparedStatement st = GetDBObj(true).Conn.prepareStatement(SQL + Where.toString()))
		{
			for(int k=0; k<Keys.size(); k++)
				st.setObject(k+1, aVars[Keys.get(k)-1] == null ? null : aVars[Keys.get(k)-1].toObject());
			ResultSet rs = st.executeQuery();
			if(!rs.next())
				throw new Exception("No " + MD.DBCode + " row found for the key");
			ReadRow(rs);
		}
	}

	private void ReadRow(ResultSet rs) throws Exception
	{
		DOMDObj MD = GetMD();
		for(int i=1; i<=MD.GetNumProp(); i++)
			ChangePropDirect(i, new IDVariant(rs.getObject(MD.GetProp(i).DBCode)), false);
	}
}
