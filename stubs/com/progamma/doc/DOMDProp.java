// Stand-in for the com.progamma framework's property metadata, which no registry serves: the fields
// that ValleRio sets.
package com.progamma.doc;

public class DOMDProp
{
	public int	Index;
	public String	ObjTag;
	public String	Name;
	public String	UIName;
	public String	GUID;
	public boolean	Visible;
	public String	Concept;
	public String	Domain;
	public int	DataType;
	public String	DataTypeName;
	public int	MaxLength;
	public int	vScale;
	public String	DBCode;
	public boolean	PK;
	public boolean	Nullable = true;
	public boolean	HasDefault;
	public boolean	Private;
}
