// Stand-in for the com.progamma framework's global helpers, which no registry serves: only the member
// that ValleRio calls.
package com.progamma.is;

public class Glb
{
	public static boolean ClassWithPackage(Class c)
	{
		return(c.getPackageName().length() > 0);
	}
}
