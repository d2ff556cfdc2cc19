// Stand-in for the com.progamma framework's document helper, which no registry serves: the two events
// that ValleRio hands on to the helper an application sets.
package com.progamma.doc;

import com.progamma.IDCachedRowSet;
import com.progamma.IDVariant;

public interface IDDocHelper
{
	void AfterSQLQuery(IDDocument Doc, IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error);
	void OnGetNamedPropertyDefinition(IDDocument Doc, IDVariant PropertyName, DOMDProp PropertyDefinition);
}
