// Stand-in for the com.progamma framework's cached row set, which no registry serves: ValleRio only
// hands it on to its document helper.
package com.progamma;

public class IDCachedRowSet
{
}
