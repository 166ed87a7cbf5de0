package telmedor;

import tgcentralizedblib.TGCentralizeDBLib;

import trueguidelibrary.TrueGuideLibrary;

import trueguidelogindesktop.TrueGuideLogin;

/*
 * The reports part of the program: it shares the parts that both TelmeDor constructors hand it.
 */
public class Reports_Lib
{
    public TGCentralizeGlb glbObj = null;
    public TGCentralizeTlv tlvObj = null;
    public TrueGuideLibrary log = null;
    public TGCentralizeDBLib dblib = null;
    public TrueGuideLogin loginobj = null;
}
