// Stand-in for the com.progamma framework's IoT connector, which no registry serves: no IoT server is
// attached here, so the metadata needs no context.
package com.progamma.doc;

public class IOTConnector
{
	public static void InitMetadata(Object MainFrm, DOMDObj MD)
	{
	}
}
