/*
 * Drives a numbered request and reply protocol for a school and sugar-factory back office, and
 * keeps all request inputs and parsed results in shared fields. A typical method sets fields on
 * glbObj (flags, current ids, tlvStr), builds a request with tlvObj.setTlv or puts raw query text
 * in tlvStr, and sends it through do_all_network, which hands req_type and tlvStr to
 * log.performFulloperation. It then reads named columns out of log's reply with GetValuesFromTbl
 * into glbObj lists. Many lookups try dblib.get_from_db before the network and pass a good reply
 * back through dblib.PostDBExec. Reply keys use '.' by default and '^' for caret-form or X^n_n
 * keys, so methods switch log.delim (often with dblib.pme.delim) and set it back. Many lookups run
 * twice, first with ids_only set to fetch ids and then without it to fetch one name per id.
 */
package telmedor;

import fileFormatUtil.fileFormatUtil_2;
import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import tgcentralizedblib.TGCentralizeDBLib;

import trueguidelibrary.TrueGuideLibrary;

import trueguidelogindesktop.TrueGuideLogin;
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Random;

/**
 * All fields are public and most methods take no parameters, so a caller prepares glbObj fields,
 * calls a method, and then reads glbObj lists or log.error_code. Every call shares log's reply
 * buffer, error code and delimiter, so calls on one instance have to be made one at a time.
 */
public class TelmeDor
{
    /**
     * Holds both the inputs of a request (req_type, tlvStr, flags and the *_cur ids) and every
     * parsed result list. Methods overwrite or clear these lists, so a caller should read a result
     * before the next call that refills the same list.
     */
    public TGCentralizeGlb glbObj = null;
    /**
     * Built from glbObj, and the methods below use tlvObj.glbObj and glbObj interchangeably,
     * relying on them being the same object. Fields such as the *_cur ids are set on glbObj before
     * setTlv is called, and the request text is then read from glbObj.tlvStr.
     */
    public TGCentralizeTlv tlvObj = null;
    /**
     * Despite its type name, this object is the transport and reply parser here. do_all_network
     * sends through it, and error_code, rcv_buff, delim and GetValuesFromTbl are read from it
     * after each request.
     */
    public TrueGuideLibrary log = null;
    /**
     * Local store used through get_from_db before many lookups and PostDBExec after successful
     * ones. Its pme.delim is usually set together with log.delim, so both sides split reply keys
     * on the same separator.
     */
    public TGCentralizeDBLib dblib = null;
    /**
     * The field has the same name as its type. Both constructors point it at this instance's
     * glbObj and tlvObj and at the log, dblib and loginobj this instance uses.
     */
    public Reports_Lib Reports_Lib = null;
    /**
     * Only the copy constructor creates this, so it is null on an instance made with the
     * no-argument constructor.
     */
    public fileFormatUtil_2 excel = null;
    /**
     * Login, OTP and password steps are delegated here. Its tutil holds the mobile number and
     * password set through Set_MobileNumber and Set_passWord.
     */
    public TrueGuideLogin loginobj = null;

    /**
     * Wired in both constructors to the same glbObj, tlvObj, log, dblib and loginobj as
     * Reports_Lib.
     */
    public TGFeesLib FeesObj = null;


    /**
     * Gives the new instance its own glbObj and tlvObj, so its request state and result lists are
     * separate from obj's. It reuses obj's log, dblib and loginobj, so both instances share one
     * connection, one local store and one login. obj must already be fully built because its
     * fields are read directly. initParser and CreateCentralizeSchema are not called here, and the
     * dblib taken from obj is used as it is.
     */
    public TelmeDor(TelmeDor obj)
    {
        excel=new fileFormatUtil_2();

        
        this.glbObj=new TGCentralizeGlb();
        // tlvObj is made after glbObj and from it, so requests built by setTlv read and write this
        // instance's globals, not obj's.
        this.tlvObj=new TGCentralizeTlv(this.glbObj);
        this.Reports_Lib = new Reports_Lib();
        this.Reports_Lib.glbObj = this.glbObj;
        this.Reports_Lib.tlvObj = this.tlvObj;
        
        this.FeesObj = new TGFeesLib();
        this.FeesObj.glbObj = this.glbObj;
        this.FeesObj.tlvObj = this.tlvObj;
        

        // From here on the shared objects come from obj. Because log is shared, a delimiter or
        // error code set through either instance is seen by the other.
        this.Reports_Lib.log=obj.log;
        this.Reports_Lib.dblib=obj.dblib;
       
        this.Reports_Lib.loginobj=obj.loginobj;
        this.dblib=obj.dblib;

        this.FeesObj.log=obj.log;
        this.FeesObj.dblib=obj.dblib;
       
        this.FeesObj.loginobj=obj.loginobj;

        
        this.log=obj.log;
        this.loginobj=obj.loginobj;
    }


    /**
     * Builds the whole stack from scratch. log is created first because loginobj and dblib receive
     * it in their constructors.
     */
    public TelmeDor()
    {
        this.glbObj=new TGCentralizeGlb();
        this.tlvObj=new TGCentralizeTlv(this.glbObj);
        this.log=new TrueGuideLibrary();
        this.loginobj=new TrueGuideLogin(log);
        this.dblib=new TGCentralizeDBLib(log);
        // Both helper libraries are created before any wiring, so each one can then be pointed at
        // the same log, dblib, glbObj, tlvObj and loginobj.
        this.FeesObj= new TGFeesLib();
        this.Reports_Lib= new Reports_Lib();
        this.Reports_Lib.log=this.log;
        this.Reports_Lib.dblib=this.dblib;
        this.Reports_Lib.glbObj=this.glbObj;
        this.Reports_Lib.tlvObj=this.tlvObj;

        this.Reports_Lib.loginobj=this.loginobj;
        this.FeesObj.log=this.log;
        this.FeesObj.dblib=this.dblib;
        this.FeesObj.glbObj=this.glbObj;
        this.FeesObj.tlvObj=this.tlvObj;
       
        this.FeesObj.loginobj=this.loginobj;
        // The parser is bound to log before the schema is created. Both steps run once for each
        // instance made this way and never in the copy constructor.
        this.dblib.initParser(this.log);

        this.dblib.CreateCentralizeSchema();

        // isjava is static, so this sets it for every TrueGuideLibrary in the process, not just
        // this instance's log.
        TrueGuideLibrary.isjava=true;
    }


    /**
     * Uploads a local file and reports back in three steps on one connection: request 557 with the
     * path, then the file itself through log.sendImage, then request 1002 with the same path.
     * Afterwards the fixed server file ins_err.txt is pulled into ins_err.txt under the working
     * directory and returned. Upload failures are logged, not thrown, so the download still runs.
     * A download failure returns null.
     */
    public File upload_and_exec(String path) 
    {
        // req_type and tlvStr are set directly instead of through setTlv, and do_all_network sends
        // exactly these two values.
        this.glbObj.req_type=557;
        this.glbObj.tlvStr=path;
        
        
        try {
            do_all_network();
            // sendImage streams the local file named by path. The same string was just sent as the
            // path text of request 557.
            log.sendImage(100, path);
            
            System.out.println("Sending 1002 ==="+path);
            // Request 1002 reuses the same path. If an earlier step throws, the rest of this block
            // is skipped and the exception is only logged.
            glbObj.req_type=1002;
            glbObj.tlvStr=path;
            do_all_network();
        } catch (IOException ex) {
            Logger.getLogger(TelmeDor.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Stays null when the download below throws, and null is then returned to the caller.
        File DFile=null;
        try {
            // Download_File recreates the local ins_err.txt empty before pulling, so the file
            // returned never holds text from an earlier run unless the pull writes it again.
            DFile=Download_File("/var/trueguide/pic/ins_err.txt","ins_err.txt");
        } catch (IOException ex) {
            Logger.getLogger(TelmeDor.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        return DFile;
    }

    
    
        
   

    /**
     * Loads the bills for a generated tag into six parallel glbObj lists from one reply. Returns
     * false when the credential check fails or the reply has a non-zero error code. In both cases
     * the lists keep their previous contents.
     */
    public boolean view_bills_for_generated_tag_tbiilstbl() throws IOException
    {
        boolean ret=false;
        // The keys read below have the form table.column, so '.' is set as the delimiter before
        // anything is parsed.
        this.log.delim="\\.";
        // setTlv(226) builds the request text. req_type is then changed to 1000, so both the
        // credential check and the send use 1000, not whatever setTlv left.
        this.tlvObj.setTlv(226);
        this.tlvObj.glbObj.req_type=1000;
        
        // A failed credential check returns before any request is made.
        boolean c=this.log.check_startup_credentials(this.glbObj.req_type);
        if(!c)
            return false;
        do_all_network();
       
        if(this.log.error_code!=0)
            ret=false;
        else
        {
            // All six lists come from the same reply, so index i in each of them describes the
            // same bill.
            this.glbObj.bill_id_lst=this.log.GetValuesFromTbl("tbillstbl.1_bid");
            this.glbObj.bill_no_lst=this.log.GetValuesFromTbl("tbillstbl.2_billno");
            this.glbObj.bill_tag_lst=this.log.GetValuesFromTbl("tbillstbl.3_billtag");
            this.glbObj.bill_from_date_lst=this.log.GetValuesFromTbl("tbillstbl.4_bfrmdate");
            this.glbObj.bill_to_date_lst=this.log.GetValuesFromTbl("tbillstbl.5_btodate");
            this.glbObj.bill_freez_status_lst=this.log.GetValuesFromTbl("tbillstbl.6_freez");
            ret=true;
        }
        // Printed on every path, including failure, where it shows the previous tag list.
        System.out.println("billtag List===="+this.glbObj.bill_tag_lst);
        return ret;
    }
    /**
     * Counts the days from startDate to endDate, both included, whose Calendar day of week is not
     * in weekly_off. Each entry of weekly_off is read as Integer.parseInt of its text and compared
     * with Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday, so a non-numeric entry
     * throws NumberFormatException. An empty weekly_off counts every day. Example: a Monday start,
     * the following Sunday as end and weekly_off [1] give 6.
     */
    public static int calculateDuration(Date startDate,Date endDate,List weekly_off)
    {
        
        // Calendar.getInstance uses the default time zone, so the day of week is judged in local
        // time.
        Calendar startCal = Calendar.getInstance();
        startCal.setTime(startDate);
        Calendar endCal = Calendar.getInstance();
        endCal.setTime(endDate);
        int workDays = 0;

        // Reversed arguments are swapped, so the result does not depend on argument order.
        if (startCal.getTimeInMillis() > endCal.getTimeInMillis()) {
            startCal.setTime(endDate);
            endCal.setTime(startDate);
        }

        //exclude weekly_off
        int i=0;
        // The list is scanned again for every day, so a long range costs days times entries.
        int sz=weekly_off.size();
        boolean cont=false;
        // The do-while checks the start day before any comparison, so equal start and end give 1,
        // or 0 when that weekday is an off day.
        do {
            cont=false;
            // The scan stops at the first match, so a weekday listed twice in weekly_off counts
            // the same as once.
            for(i=0;i<sz;i++)
            {
                int v = Integer.parseInt(weekly_off.get(i).toString());
                
                if (startCal.get(Calendar.DAY_OF_WEEK) == v)
                {
                    cont=true;
                    break;
                }
            }
            
            if (!cont)
                workDays++;
            // Adding to DAY_OF_MONTH rolls over into the next month and year. The loop condition
            // compares full timestamps, so both dates should carry the same time of day. Otherwise
            // the end day can fall just past the last comparison.
            startCal.add(Calendar.DAY_OF_MONTH, 1);
        } while (startCal.getTimeInMillis() <= endCal.getTimeInMillis()); //including end date

        return workDays;
    }
    /**
     * Working days in the current month by the local clock, from its first to its last day, with
     * the weekly off days removed by calculateDuration.
     */
    public static int tot_workingdays(List weekly_offs)
    {
        Calendar c = Calendar.getInstance();
        // Year and month are read once, so the range stays in one month even if the call runs
        // across midnight at a month end.
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = 1;

        // set(year, month, day) changes only the date and keeps the current time of day. The start
        // and end dates below therefore share a time of day, which the timestamp comparison in
        // calculateDuration needs.
        c.set(year, month, day);

        // getActualMaximum gives the length of the month just set, for example 29 for February in
        // a leap year.
        int numOfDaysInMonth = c.getActualMaximum(Calendar.DAY_OF_MONTH);

        Date st = c.getTime();
        // Adding the length minus one lands on the last day: for a 30-day month, the 1st plus 29
        // days is the 30th. Example: a 30-day month that starts on a Monday, with weekly_offs [1],
        // has Sundays on the 7th, 14th, 21st and 28th, so the result is 26.
        c.add(Calendar.DAY_OF_MONTH, numOfDaysInMonth - 1);
        Date end = c.getTime();
        return calculateDuration(st,end,weekly_offs);
        
    }
    
    
    /**
     * Only stores the number on loginobj.tutil. Nothing is sent until a login call runs.
     */
    public void Set_MobileNumber(String mbl)
    {
        
        loginobj.tutil.SetMobileNumber(mbl);
    }
    
    /**
     * Like Set_MobileNumber, this only stores the value on loginobj.tutil, and no request is made
     * here.
     */
    public void Set_passWord(String pass)
    {
        
        loginobj.tutil.SetPassword(pass);
        
    }
    /**
     * Runs the user-id registration step through loginobj. It then copies the user id held by
     * loginobj.tutil into glbObj.userid whether the step succeeded or not, so callers should check
     * the returned flag before using glbObj.userid.
     */
    public boolean Reg_Get_UserID() throws IOException
    {
        boolean check =loginobj.reg_get_usrid(1);
       
        log.println("Boolean check-->"+check);
        glbObj.userid=loginobj.tutil.GetUserID();
        log.println("error code inside -->"+glbObj.userid);
        return check;
    }
    /**
     * Same first half as upload_and_exec: request 557 with serverPath, then the local file at path
     * is streamed. Here the server path and the local path are separate arguments. Failures are
     * logged, not thrown, and nothing is returned, so the caller gets no signal of success.
     */
    public void upload_file(String serverPath,String path)
    {
        
        this.glbObj.req_type=557;
        this.glbObj.tlvStr=serverPath;
        
        
        try {
            do_all_network();
            log.sendImage(100, path);
        } catch (IOException ex) {
            Logger.getLogger(TelmeDor.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    /**
     * The result comes straight from loginobj.
     */
    public boolean resend_otp() throws IOException 
    {
        return loginobj.resend_otp();
    }
    
    /**
     * Absolute, normalized form of the process working directory. It is the base for Download_File
     * and for the image and header folders below. Example: a process started in /opt/app gives
     * /opt/app, because normalize drops the trailing '.' that toAbsolutePath leaves.
     */
    String getCwd()
    {
        return java.nio.file.Paths.get(".").toAbsolutePath().normalize().toString();
    }
    /**
     * Pulls the server file at server_path into localpath, resolved under the working directory,
     * and returns that local file. The local file is recreated empty before any request, so a
     * failed transfer leaves an empty file rather than older content.
     */
    public File Download_File(String server_path,String localpath) throws IOException 
    {
        // setTlv(558) runs first and tlvStr is then replaced by server_path, so the text sent is
        // the bare server path rather than anything setTlv built.
        this.tlvObj.setTlv(558);
        this.glbObj.tlvStr=server_path;
        java.nio.file.Path pathToFile=null;

        {
            // Example: with working directory /app and localpath reports/a.txt the file is
            // /app/reports/a.txt, and the reports folder is created if missing.
            pathToFile = java.nio.file.Paths.get(getCwd(), localpath);
            java.nio.file.Files.createDirectories(pathToFile.getParent());
            // Deleting first and then creating gives an empty file. createFile would throw if the
            // file were still there.
            java.nio.file.Files.deleteIfExists(pathToFile);
            java.nio.file.Files.createFile(pathToFile);
        }

       
        log.println("working======" + pathToFile);
        System.out.println("working======" + pathToFile);

        // skip_comp is on only for this one request and is switched off once it returns normally.
        this.log.skip_comp=true;
        do_all_network();
        this.log.skip_comp=false;
        log.println("Pulling file=======");
        // The file content comes through a second call under request 559 and is written over the
        // empty file prepared above.
        this.log.save_image_replace(559, pathToFile.toString());
        return pathToFile.toAbsolutePath().toFile();
    }

    /**
     * The OTP step runs entirely in loginobj, and its result is passed through.
     */
    public boolean Set_OtpFun() throws IOException 
    {
        return loginobj.set_otpfun();
        
    }

    /**
     * Passes the entered OTP to loginobj. Nothing is sent here.
     */
    public void setotp(String otp) throws IOException
    {
        
        loginobj.SetUtilityOpt(otp);
        
    }
    public boolean ConfirmOtp() throws IOException 
    {
        return loginobj.confirm_otp();
        
    }
    /**
     * Set only by Set_ModuleIDAndRoleID, which also copies it into log.version.
     */
    private String     version;
    /**
     * Replaces loginobj with a new one built on lg. Reports_Lib and FeesObj still hold the
     * previous loginobj, so they do not see this one.
     */
    public void init_login(TrueGuideLibrary lg)
    {
        loginobj= new TrueGuideLogin(lg); 
    }
    
    /**
     * Fixed module, role and version values are written onto log first and then passed to
     * loginobj, so both hold the same three values.
     */
    public  void Set_ModuleIDAndRoleID() throws IOException
    {
        log.Module_ID = "academic";
        log.Role_id = "central";
        version = "1";
        log.version = version;

        loginobj.SetttingModuleAndRole(log.Module_ID, log.Role_id, version);
        
    }  
    /**
     * The usual send path for requests in this class. error_code is reset to 0 before the send, so
     * a non-zero value afterwards belongs to this request. The length sent is tlvStr.length(), so
     * tlvStr must not be null. It returns true or throws, and the outcome of the request itself is
     * read from log.error_code, not from the return value.
     */
    public boolean do_all_network() throws IOException
    {
        this.log.error_code=0;
        try {
            this.log.performFulloperation(tlvObj.glbObj.req_type, tlvObj.glbObj.tlvStr.length(), tlvObj.glbObj.tlvStr);
        } catch (IOException ex) {
            // a failed call leaves no reply: mark it failed and give back the '.' delimiter
            this.log.error_code = -1;
            this.log.rcv_buff = "ErrorCode#-1";
            this.log.delim = this.dblib.pme.delim = "\\.";
            throw ex;
        }

        return true;

    }
    /**
     * Formats one Date once and splits the result, so sysDate and sysTime always come from the
     * same instant. Formatting them separately could straddle midnight. sysDate has the form
     * yyyy-MM-dd and sysTime HH:mm:ss.
     */
    public void set_system_date_and_time() 
    {
        
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd#HH:mm:ss");
        Date date = new Date();
        String today_date= dateFormat.format(date);
        String dt[]=today_date.split("#");
        this.glbObj.sysDate = dt[0];
        this.glbObj.sysTime = dt[1];
    }
     /**
      * todays_date is yyyy-MM-dd. todays_day is the English short day name, such as Mon, whatever
      * the default locale is.
      */
     public void set_todays_day_and_date () 
    {
        Date date = new Date();
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        
        this.glbObj.todays_date=dateFormat.format(date);
        this.glbObj.todays_day = new SimpleDateFormat("EE", Locale.ENGLISH).format(date.getTime());
        
    }


   

   
    
    /**
     * The login lookup runs in loginobj, and its userid and status are copied into glbObj. check
     * is returned as it was initialized, so callers read the outcome from glbObj.userid and
     * glbObj.status.
     */
    public boolean handleLogin_select_user_id_central() throws IOException
    {
        boolean check = false;
        loginobj.handleLogin_select_user_id();
        
        this.glbObj.userid = loginobj.userid;
        this.glbObj.status = loginobj.status;

        return check;
    }
    
    

    /**
     * Fetches one page of the query in glbObj.tlvStr2 with request type 709 and adds its rows to
     * glbObj according to loadType. An empty loadType copies every column into genMap. Each named
     * loadType appends to its own parallel lists or, for the two fee-profile types, updates
     * finRepMap. It is private and called only by get_generic_ex, which sets req_count and
     * from_row and clears the target lists before the first page.
     */
    private void get_generic_data_ex(boolean rem, String loadType) {
        String tlvStr = "";
        
        this.glbObj.req_type= 709;

        if(loadType.isEmpty()){
            // Example: tlvStr2 "select a,b from t", req_count 300 and from_row 600 give "select
            // a,b from t  limit  300 offset 600".
            tlvStr= this.glbObj.tlvStr2+"  limit  "+this.glbObj.req_count+" offset "+this.glbObj.from_row;

             System.out.println("Generic tlvStr="+tlvStr);
        }
        
        // Each named loadType builds the same paged text. A non-empty loadType not listed in these
        // checks leaves tlvStr empty, and that empty text is what gets sent.
        if(loadType.equalsIgnoreCase("SF_ACC_LOGIN_DET")||loadType.equalsIgnoreCase("raith_book_info")||loadType.equalsIgnoreCase("ALL_EXPENSE")){
            
            System.out.println("this.glbObj.tlvStr="+this.glbObj.tlvStr);
            
            tlvStr= this.glbObj.tlvStr2+"  limit  "+this.glbObj.req_count+" offset "+this.glbObj.from_row;
        }
        
        
        if(loadType.equalsIgnoreCase("GET_INCM_HEADS")){
            
            System.out.println("this.glbObj.tlvStr="+this.glbObj.tlvStr);
            
            tlvStr= this.glbObj.tlvStr2+"  limit  "+this.glbObj.req_count+" offset "+this.glbObj.from_row;
        }
        
         if(loadType.equalsIgnoreCase("GET_STUD_FEES_PROFILES")){
            
            System.out.println("this.glbObj.tlvStr="+this.glbObj.tlvStr);
            
            tlvStr= this.glbObj.tlvStr2+"  limit  "+this.glbObj.req_count+" offset "+this.glbObj.from_row;
        }
         if(loadType.equalsIgnoreCase("GET_CLASSES")){
            
            System.out.println("this.glbObj.tlvStr="+this.glbObj.tlvStr);
            
            tlvStr= this.glbObj.tlvStr2+"  limit  "+this.glbObj.req_count+" offset "+this.glbObj.from_row;
        }
         if(loadType.equalsIgnoreCase("GET_PROF_DEMAND_SUM")){
            
            System.out.println("this.glbObj.tlvStr="+this.glbObj.tlvStr);
            
            tlvStr= this.glbObj.tlvStr2+"  limit  "+this.glbObj.req_count+" offset "+this.glbObj.from_row;
        }
         if(loadType.equalsIgnoreCase("GET_PROF_CR_DR_SUM")){
            
            System.out.println("this.glbObj.tlvStr="+this.glbObj.tlvStr);
            
            tlvStr= this.glbObj.tlvStr2+"  limit  "+this.glbObj.req_count+" offset "+this.glbObj.from_row;
        }
        

        System.out.println(">>>>tlvStr=" + tlvStr);

        // The text and request type are written through tlvObj.glbObj, which do_all_network reads.
        this.tlvObj.glbObj.tlvStr = tlvStr;
        this.tlvObj.glbObj.req_type = this.glbObj.req_type;

        // Replies to these queries are read with X^n_n keys, so both parsers switch to '^' for
        // this page.
        dblib.pme.delim = "\\^";
        log.delim    = "\\^";

        try 
        {
            do_all_network();
            System.out.println("rcv=" + this.log.rcv_buff);
        } catch (IOException ex) {
            Logger.getLogger(TelmeDor.class.getName()).log(Level.SEVERE, null, ex);
        }

        // On failure both delimiters return to '.' and no list is touched, so rows from pages
        // already loaded stay in place.
        if (this.log.error_code != 0) 
        {
            dblib.pme.delim = "\\.";
            log.delim = "\\.";
            return;
        }

       
        
 
        List l1      = null,l2 = null,l3    = null,l4   = null,l5  = null,l6   = null,l7         = null,l8         = null,l9  = null,l10 = null;
        List l11     = null,l12 = null,l13  = null,l14 = null,l15  = null,l16 = null,l17        = null,l18        = null,l19 = null,l20 = null;
        List l21     = null,l22 = null,l23  = null,l25  = null,l26 = null,l27        = null;


        int rec_len  = 0;

        // Column 1 is read first. Its size is the number of rows on this page, and for a generic
        // load an empty column 1 means there is nothing to copy.
        l1 = this.log.GetValuesFromTbl("X^1_1");

        int i = 0;

        // The generic path needs rows and an empty loadType. With an empty loadType and an empty
        // column 1, control reaches the row loop below, which then runs zero times.
        if (l1 != null && l1.size()>0 &&loadType.isEmpty()) {
            // getRecLen reads the number of columns from the reply itself, so the generic load
            // works for any select list.
            rec_len = getRecLen(this.log.rcv_buff);

            if(loadType.isEmpty())
            {
                {
                System.out.println("RecLen=" + rec_len+" GEN_LOAD");
                }

                String arg        = "";
                List tmpL          = null;

                // generic load: each column z is appended to genMap under key "z"
                for (int z = 1; z <= rec_len; z++) 
                {
                    arg = "X^" + z + "_" + z;
                    tmpL = this.log.GetValuesFromTbl(arg);
                    // A missing column ends the page early and returns with both delimiters still
                    // at '^'. get_generic_ex sets them back after its paging loop.
                    if(tmpL == null)
                        return;

                    // genMap is keyed by the column number as text: "1", "2" and so on. The lists
                    // are appended to, so successive pages accumulate. get_generic_ex clears
                    // genMap once before the first page.
                    ArrayList lst = this.glbObj.genMap.get(z + "");
                    
                    if (lst == null) 
                    {
                        lst = new ArrayList<>();
                        this.glbObj.genMap.put(z + "", lst);
                        lst = this.glbObj.genMap.get(z + "");
                    }

                    for (i = 0; tmpL!=null && i < tmpL.size(); i++) 
                    {
                        lst.add(tmpL.get(i).toString());
                    }

                    this.glbObj.genMap.put(z + "", lst);
                }

                // The generic path also returns with '^' in place, and get_generic_ex restores '.'
                // once paging is done.
                return;
            }
        }
        
        // All fixed columns are read whatever the loadType. Each branch below uses only its own
        // columns, and each of those must hold at least as many entries as column 1, since row i
        // is taken from each.
        l2  = this.log.GetValuesFromTbl("X^2_2");
        l3  = this.log.GetValuesFromTbl("X^3_3");
        l4  = this.log.GetValuesFromTbl("X^4_4");
        l5  = this.log.GetValuesFromTbl("X^5_5");
        l6  = this.log.GetValuesFromTbl("X^6_6");
        l7  = this.log.GetValuesFromTbl("X^7_7");
        l8  = this.log.GetValuesFromTbl("X^8_8");
        l9  = this.log.GetValuesFromTbl("X^9_9");
        l10 = this.log.GetValuesFromTbl("X^10_10");
        l11 = this.log.GetValuesFromTbl("X^11_11");
        l12 = this.log.GetValuesFromTbl("X^12_12");
        l13 = this.log.GetValuesFromTbl("X^13_13");
        l14 = this.log.GetValuesFromTbl("X^14_14");
        l15 = this.log.GetValuesFromTbl("X^15_15");
        l16 = this.log.GetValuesFromTbl("X^16_16");
        l17 = this.log.GetValuesFromTbl("X^17_17");
        l18 = this.log.GetValuesFromTbl("X^18_18");
        l19 = this.log.GetValuesFromTbl("X^19_19");
        l20 = this.log.GetValuesFromTbl("X^20_20");
        l21 = this.log.GetValuesFromTbl("X^21_21");
        l22 = this.log.GetValuesFromTbl("X^22_22");
        l23 = this.log.GetValuesFromTbl("X^23_23");
        this.log.GetValuesFromTbl("X^24_24");
        l25 = this.log.GetValuesFromTbl("X^25_25");
        l26 = this.log.GetValuesFromTbl("X^26_26");
        l27 = this.log.GetValuesFromTbl("X^27_27");
        this.log.GetValuesFromTbl("X^28_28");
        this.log.GetValuesFromTbl("X^29_29");
        this.log.GetValuesFromTbl("X^30_30");
        this.log.GetValuesFromTbl("X^31_31");
        this.log.GetValuesFromTbl("X^32_32");
        this.log.GetValuesFromTbl("X^33_33");
        this.log.GetValuesFromTbl("X^34_34");
        this.log.GetValuesFromTbl("X^35_35");
        
        i = 0;
  
        // Row i of each column goes to the end of each target list, so the lists of one loadType
        // stay parallel as pages accumulate.
        for (i = 0; i < l1.size(); i++)
        {
            // Expense rows use columns 1 to 27 except 4, 6 and 24. The query in tlvStr2 has to
            // list its columns in this order.
            if(loadType.equalsIgnoreCase("ALL_EXPENSE")){
            
                this.glbObj.expn_trans_id_lst.add(l1.get(i).toString());
                this.glbObj.expn_amnt.add(l2.get(i).toString());
                this.glbObj.expn_desc.add(l3.get(i).toString());
                this.glbObj.expn_datte.add(l5.get(i).toString());
                this.glbObj.expnse_type_lst.add(l7.get(i).toString());
                this.glbObj.expnse_mode_lst.add(l8.get(i).toString());
                this.glbObj.expnse_chkno.add(l9.get(i).toString());
                this.glbObj.expnse_chkdt.add(l10.get(i).toString());
                this.glbObj.expnse_bnkname.add(l11.get(i).toString());
                this.glbObj.expnse_ddno_lst.add(l12.get(i).toString());
                this.glbObj.expnse_ddate_lst.add(l13.get(i).toString());
                this.glbObj.expnse_challanno.add(l14.get(i).toString());
                this.glbObj.expnse_acnt_no_lst.add(l15.get(i).toString());
                this.glbObj.expnse_ifsccode_lst.add(l16.get(i).toString());
                this.glbObj.expnse_payee_id_lst.add(l17.get(i).toString());
                this.glbObj.expnse_payee_lst.add(l18.get(i).toString());
                this.glbObj.expnse_vendor_id_lst.add(l19.get(i).toString());
                this.glbObj.expnse_vendor_lst.add(l20.get(i).toString());
                this.glbObj.expnse_entry_type_lst.add(l21.get(i).toString());
                this.glbObj.expense_expected_lst.add(l22.get(i).toString());
                this.glbObj.expense_type_id_lst.add(l23.get(i).toString());
                this.glbObj.jexpnse_transid_lst.add(l25.get(i).toString());
                this.glbObj.expnse_etid_lst.add(l26.get(i).toString());
                this.glbObj.expnse_tvia_lst.add(l27.get(i).toString());
            }
            // Login rows are read in the select order used by
            // handleLogin_select_user_id_central_account: sfadminid, usrid, sid, status, seasonid,
            // seasonname, factoryname.
            if(loadType.equalsIgnoreCase("SF_ACC_LOGIN_DET")){
            
                this.glbObj.slf_pfid.add(l1.get(i).toString());
                this.glbObj.slf_uid.add(l2.get(i).toString());
                this.glbObj.slf_sid.add(l3.get(i).toString());
                this.glbObj.slf_status.add(l4.get(i).toString());
                this.glbObj.slf_season.add(l5.get(i).toString());
                this.glbObj.slf_season_name.add(l6.get(i).toString());
                this.glbObj.slf_factory_name.add(l7.get(i).toString());
            }
            // Six columns in fixed order, one list each.
            if(loadType.equalsIgnoreCase("raith_book_info")){
            
                this.glbObj.rb_rcode.add(l1.get(i).toString());
                this.glbObj.rb_fullname.add(l2.get(i).toString());
                this.glbObj.rb_accountno.add(l3.get(i).toString());
                this.glbObj.rb_branch.add(l4.get(i).toString());
                this.glbObj.rb_payable.add(l5.get(i).toString());
                this.glbObj.rb_usrid.add(l6.get(i).toString());
            }
            
            // Only column 1 is used for income heads.
            if(loadType.equalsIgnoreCase("GET_INCM_HEADS")){
            
                this.glbObj.incm_heads_prepop_lst.add(l1.get(i).toString());
            }
            // Two columns: profile id, then profile name.
            if(loadType.equalsIgnoreCase("GET_STUD_FEES_PROFILES")){
            
                this.glbObj.icm_profid_lst.add(l1.get(i).toString());
                this.glbObj.icm_profile_name.add(l2.get(i).toString());
            }
             // Four columns: class id, class name, batch, then batch id.
             if(loadType.equalsIgnoreCase("GET_CLASSES")){
            
                this.glbObj.gen_classid_lst.add(l1.get(i).toString());
                this.glbObj.gen_classname_lst.add(l2.get(i).toString());
                this.glbObj.gen_batch_lst.add(l3.get(i).toString());
                this.glbObj.gen_batchid_lst.add(l4.get(i).toString());
            }
             
              // Groups demand rows by the column 1 value in finRepMap. Inside one entry, amounts
              // are keyed "col4-col1", so a row with u7 in column 1 and p2 in column 4 is stored
              // under p2-u7. The first row for a key sets demand_sum and the profile name, and
              // later rows with the same key are skipped. The username from column 3 is set only
              // when the entry is first created.
              if(loadType.equalsIgnoreCase("GET_PROF_DEMAND_SUM")){
                  

                    feesRepObj obj = this.glbObj.finRepMap.get(l1.get(i).toString());
                    if (obj == null) 
                    {
                        obj = new feesRepObj();
                        obj.username = l3.get(i).toString();
                    }
                        amntObj amtobj = obj.amntMap.get(l4.get(i).toString() + "-" + l1.get(i).toString());

                        if (amtobj == null) {
                            amtobj = new amntObj();
                            amtobj.demand_sum = l2.get(i).toString();
                            amtobj.profilename = l5.get(i).toString();

                            obj.amntMap.put(l4.get(i).toString() + "-" + l1.get(i).toString(), amtobj);
                        }

                        // Putting back an entry that was already there changes nothing. It matters
                        // only when obj was just created above.
                        this.glbObj.finRepMap.put(l1.get(i).toString(), obj);
                    
                    System.out.println("this.glbObj.finRepMap========"+this.glbObj.finRepMap);
                   
                    }
              
              // Credit and debit sums fill in entries created by a GET_PROF_DEMAND_SUM load.
              // get_generic_ex does not clear finRepMap for this type, so that load must run
              // first, in an earlier call.
              if(loadType.equalsIgnoreCase("GET_PROF_CR_DR_SUM")){
                  if (this.glbObj.finRepMap.get(l1.get(i).toString()) == null) continue; // no demand row was loaded for this user
                  
                  System.out.println("this.glbObj.finRepMap)))))))"+this.glbObj.finRepMap);
                  System.out.println("this.glbObj.finRepMap.get(l1.get(i).toString())========"+this.glbObj.finRepMap.get(l1.get(i).toString()));
                  System.out.println("l1.get(i).toString()========="+l1.get(i).toString());
                  
                  {
                      Map<String, amntObj> mp = this.glbObj.finRepMap.get(l1.get(i).toString()).amntMap;

                    for (Map.Entry<String, amntObj> entry : mp.entrySet()) 
                    {
                        String k = entry.getKey();
                        String sp[] = k.split("-");

                        if(sp[1].equals(l3.get(i).toString()) && sp[0].equals(l1.get(i).toString()))
                        {
                        } 
                    }
                  }
                  
                    // The lookup key is "col3-col1" of this row, the same form built above from
                    // the demand rows. A row whose key has no entry is left out.
                    amntObj amtobj = this.glbObj.finRepMap.get(l1.get(i).toString()).amntMap.get(l3.get(i).toString()+"-"+l1.get(i).toString());
                     if(this.log.error_code==2)
            {
                amtobj.credit_sum = "0";
                amtobj.debit_sum = "0";
                
            }
            else
            { if (amtobj != null) 
                    {
                        System.out.println("l2.get(i).toString()======="+l2.get(i).toString());
                        System.out.println("l4.get(i).toString()======"+l4.get(i).toString());
                        // Column 2 selects the side. "1" stores column 4 as credit_sum and "0"
                        // stores it as debit_sum. Any other value changes neither.
                        if (l2.get(i).toString().equals("1")) 
                        {
                        amtobj.credit_sum = l4.get(i).toString();
                        }
                     if (l2.get(i).toString().equals("0")) 
                     {
                        amtobj.debit_sum = l4.get(i).toString();
                     }
                     System.out.println("amtobj.credit_sum----------+"+amtobj.credit_sum);
            }
            } 
              }
        }
        
        
        System.out.println("this.glbObj.finRepMap======"+this.glbObj.finRepMap);
        // Reached only by the named-type path. The error path and the generic path return earlier
        // and handle the delimiter on their own.
        dblib.pme.delim = "\\.";
        log.delim    = "\\.";
    }

    /**
     * Works out the number of columns from the first record of a reply. Example: for a reply
     * starting "record#1&X^1_1#a&X^2_2#b&record#2" the text before "&record#2" ends with
     * "X^2_2#b". Its part before '#' is X^2_2, and the number after '_' gives 2. A reply with only
     * one record has no "&record#2", so the last field of the whole reply is used.
     */
    private int getRecLen(String l) 
    {
        String split[] = l.split("&record#2");
        String pr = split[0];
        String sp[] = pr.split("&");
        String last = sp[sp.length-1];
        String maxRecords = last.split("#")[0].split("_")[1];

        return Integer.parseInt(maxRecords);
    }

    
    /**
     * Returns the number after the last "record#" in a reply, read up to the next '&'. Example:
     * "...&record#300&X^1_1#a" gives 300. Any reply containing ErrorCode gives 0, including the
     * "ErrorCode#-1" that do_all_network leaves after an IOException, and 0 ends get_generic_ex's
     * paging loop.
     */
    public static int getRecordCount(String x)
    {
        if(x.contains("ErrorCode"))
            return 0;

        int r = x.lastIndexOf("record");

        String y = x.substring(r);

        System.out.println("r=" + r + " y=" + y);
        
        String split[] = y.split("&");
        String split1[] = split[0].split("#");

        int rec_no = Integer.parseInt(split1[1]);

        System.out.println("REC_NO=" + rec_no);

        return rec_no;
        
        
    }


   
    /**
     * One request for number 72 fills seven route lists from one reply, so they line up by route.
     * They are replaced, not appended to, and on a failed request they keep their previous values.
     */
    public boolean get_transport_details() throws IOException
    {
   
       this.tlvObj.setTlv(72);

           boolean c = log.check_startup_credentials(this.glbObj.req_type);
              if (c == false) {return false;}
              
               this.do_all_network();
               boolean check=false;
       log.println("In Library" + log.error_code);
       
       if (log.error_code != 0)
        check=false;
       else
       {
           this.glbObj.transport_tripfrom_lst = log.GetValuesFromTbl("troutetbl.1_tripfrom");
           this.glbObj.transport_tripto_lst = log.GetValuesFromTbl("troutetbl.2_tripto");
           this.glbObj.routeid_lst = log.GetValuesFromTbl("troutetbl.3_routid");
           this.glbObj.driver_start_time = log.GetValuesFromTbl("troutetbl.4_starttime");
           this.glbObj.driver_end_time = log.GetValuesFromTbl("troutetbl.5_endtime");
            this.glbObj.root_type_lst = log.GetValuesFromTbl("troutetbl.7_rtype");
           this.glbObj.transport_tripcost_lst = log.GetValuesFromTbl("troutetbl.8_tripcost");
           check= true;
       }
       return check;
    }
   
    /**
     * Clears the twelve scholarship lists first, so a failed request leaves them empty rather than
     * holding another student's data. On success each list is replaced by the reply's column, and
     * the local store is tried before the network.
     */
    public boolean get_entered_scholarships_for_the_student() throws IOException
    {
             boolean check=false;
            this.glbObj.schtype_lst.clear();
            this.glbObj.sch_appdate_lst.clear();
            this.glbObj.sch_sancstatus_lst.clear();
            this.glbObj.sch_sancdate_lst.clear();
            this.glbObj.sch_sancamount_lst.clear();
            this.glbObj.sch_chqno_lst.clear();
            this.glbObj.sch_chqdate_lst.clear();
            this.glbObj.sch_bankname_lst.clear();
            
            this.glbObj.sch_dispstatus_lst.clear();
            this.glbObj.sch_dispamount_lst.clear();
            this.glbObj.sch_remamount_lst.clear();
            this.glbObj.schid_lst.clear();
       
        this.tlvObj.setTlv(109);
        
            boolean c = log.check_startup_credentials(this.glbObj.req_type);
             if (c == false) {return false;}

            boolean ca = this.dblib.get_from_db(this.glbObj.tlvStr);
            if(ca == false)
            {
            this.do_all_network(); 
            }    
        System.out.println("In Library" + log.error_code); 

       if (log.error_code != 0)
       {
        check=false;
        
       }
       else
       {
             // All twelve lists come from one reply, so index i in each describes the same
             // scholarship record.
             this.glbObj.schid_lst = this.log.GetValuesFromTbl("tscholarshiptbl.1_schid");    
             this.glbObj.schtype_lst = this.log.GetValuesFromTbl("tscholarshiptbl.2_schtype");
             this.glbObj.sch_appdate_lst = this.log.GetValuesFromTbl("tscholarshiptbl.3_appdate");
             this.glbObj.sch_sancstatus_lst = this.log.GetValuesFromTbl("tscholarshiptbl.4_sancstatus");
             this.glbObj.sch_sancdate_lst = this.log.GetValuesFromTbl("tscholarshiptbl.5_sancdate");
             this.glbObj.sch_sancamount_lst = this.log.GetValuesFromTbl("tscholarshiptbl.6_sancamount");
             this.glbObj.sch_chqno_lst = this.log.GetValuesFromTbl("tscholarshiptbl.7_chqno");
             this.glbObj.sch_chqdate_lst = this.log.GetValuesFromTbl("tscholarshiptbl.8_chqdate");
             this.glbObj.sch_bankname_lst = this.log.GetValuesFromTbl("tscholarshiptbl.9_bankname");
             
             this.glbObj.sch_dispstatus_lst = this.log.GetValuesFromTbl("tscholarshiptbl.9a_dispersestatus");
             this.glbObj.sch_dispamount_lst = this.log.GetValuesFromTbl("tscholarshiptbl.9b_dispamount");
             this.glbObj.sch_remamount_lst = this.log.GetValuesFromTbl("tscholarshiptbl.9c_remamount");
 
       
       check= true;
    }
       
   
    return check;
    }
    
    /**
     * Loads the whole result of the query in glbObj.tlvStr2 page by page, 300 rows per request,
     * into the lists named by loadType. Those lists are cleared once here, before the first page,
     * so pages accumulate within one call but not across calls. It returns true whatever happened,
     * and callers look at log.error_code, which holds the last page's result.
     */
    public boolean  get_generic_ex(String loadType)
    {
        // from_row starts at 0 and to_row at req_count. Both move on by req_count after each page.
        this.glbObj.from_row=0;int ret = 0;
        this.glbObj.req_count=300;
        this.glbObj.from_row = 0;
        this.glbObj.to_row = 0;
        if(loadType.isEmpty())
        {
            this.glbObj.genMap.clear();
        }
        else if(loadType.equalsIgnoreCase("SF_ACC_LOGIN_DET"))
        {
          this.glbObj.slf_pfid.clear();  
          this.glbObj.slf_uid.clear();  
          this.glbObj.slf_sid.clear();  
          this.glbObj.slf_status.clear();  
          this.glbObj.slf_season.clear();  
          this.glbObj.slf_season_name.clear();  
          this.glbObj.slf_factory_name.clear();
        }
        if( loadType.equalsIgnoreCase("GET_INCM_HEADS"))
        {
          this.glbObj.incm_heads_prepop_lst.clear();  
        }
        if( loadType.equalsIgnoreCase("GET_STUD_FEES_PROFILES"))
        {
          this.glbObj.icm_profid_lst.clear();  
          this.glbObj.icm_profile_name.clear(); 
        }
        if( loadType.equalsIgnoreCase("GET_CLASSES"))
        {
         this.glbObj.gen_classid_lst.clear();
         this.glbObj.gen_classname_lst.clear();
         this.glbObj.gen_batch_lst.clear();
         this.glbObj.gen_batchid_lst.clear();
        }
       if(  loadType.equalsIgnoreCase("GET_PROF_DEMAND_SUM"))
       {
         this.glbObj.finRepMap.clear(); 
       }
       // Nothing is cleared for GET_PROF_CR_DR_SUM, because it fills in entries that an earlier
       // GET_PROF_DEMAND_SUM load put into finRepMap.
       if(  loadType.equalsIgnoreCase("GET_PROF_CR_DR_SUM"))
       {
           
       }
       if(  loadType.equalsIgnoreCase("ALL_EXPENSE"))
       {
        this.glbObj.expn_trans_id_lst.clear();
        this.glbObj.expn_amnt.clear();
        this.glbObj.expn_desc.clear();
        this.glbObj.expn_datte.clear(); 
        this.glbObj.expnse_type_lst.clear();
        this.glbObj.expnse_mode_lst.clear();
        this.glbObj.expnse_chkno.clear();
        this.glbObj.expnse_chkdt.clear();
        this.glbObj.expnse_bnkname.clear();
        this.glbObj.expnse_ddno_lst.clear();
        this.glbObj.expnse_ddate_lst.clear();
        this.glbObj.expnse_challanno.clear();
        this.glbObj.expnse_acnt_no_lst.clear();
        this.glbObj.expnse_ifsccode_lst.clear();
        this.glbObj.expnse_payee_id_lst.clear();
        this.glbObj.expnse_payee_lst.clear();
        this.glbObj.expnse_vendor_id_lst.clear();
        this.glbObj.expnse_vendor_lst.clear();
        this.glbObj.expnse_entry_type_lst.clear();
        this.glbObj.expnse_entry_type_lst.clear();

        this.glbObj.expense_expected_lst.clear();
        this.glbObj.expense_type_id_lst.clear();
        this.glbObj.expn_trans_id_lst.clear();
        this.glbObj.jexpnse_transid_lst.clear();
        this.glbObj.expnse_etid_lst.clear(); 
        this.glbObj.expnse_tvia_lst.clear();
      }   
       if(  loadType.equalsIgnoreCase("raith_book_info"))
       {
            this.glbObj.rb_rcode.clear();
            this.glbObj.rb_fullname.clear();
            this.glbObj.rb_accountno.clear();
            this.glbObj.rb_branch.clear();
            this.glbObj.rb_payable.clear();
            this.glbObj.rb_usrid.clear();   
       }
            
        // to_row is one past the last row of the first page, for example 300 when from_row is 0.
        this.glbObj.to_row=this.glbObj.from_row+this.glbObj.req_count;
        boolean rem=true;
        // Fetch page after page until a page comes back short
        do{
            // Example: 650 matching rows give pages at offsets 0, 300 and 600 with 300, 300 and 50
            // records. The third page is short, so three requests are made. Exactly 600 rows need
            // a third, empty page before the loop stops.
            this.get_generic_data_ex(rem,loadType);
            rem=false;
            this.glbObj.from_row=this.glbObj.to_row;
            this.glbObj.to_row=this.glbObj.from_row+this.glbObj.req_count;
            // Recs keeps the record count of the last page fetched. A failed page counts as 0
            // because its reply contains ErrorCode.
            this.glbObj.Recs=ret=getRecordCount(this.log.rcv_buff);
            // tot_rec grows by req_count on each page and is reset to 0 after the loop, so it does
            // not outlive this call.
            this.glbObj.tot_rec+=this.glbObj.req_count;
            System.out.println("ret=="+ret+" this.glbObj.req_count="+this.glbObj.req_count);
            if(ret >= this.glbObj.req_count)
            System.out.println(">>this.glbObj.count==="+this.glbObj.req_count+"this.glbObj.from_row==="+this.glbObj.from_row
                    +"this.glbObj.to_row==="+this.glbObj.to_row);
            
        }while(ret >= this.glbObj.req_count);
            this.glbObj.tot_rec=0;
            // Restoring both delimiters here also covers the generic path, which returns from
            // get_generic_data_ex with '^' still set.
            this.log.delim = dblib.pme.delim = "\\.";
            System.out.println("this.glbObj.Recs="+this.glbObj.Recs);
            return true;
        }
           
    /**
     * Opens a UTF-8 writer on glbObj.htmlPath after making sure the glbObj.filepath folder exists.
     * It returns null when htmlPath already exists or cannot be opened, so callers must check for
     * null and close any writer they get.
     */
    public PrintWriter get_writer_stream()
    {
         File file = new File(this.glbObj.filepath);
        if (!file.exists()) {
            file.mkdirs();
        }  
        
      File htmlFile = new File(this.glbObj.htmlPath);
        
        // An existing report is never overwritten here, which is why createReport deletes the file
        // first.
        if (htmlFile.exists()) {
            System.out.println("File exists ");
            return null;
        }
        
         PrintWriter writer = null;
        try {
            writer = new PrintWriter(this.glbObj.htmlPath, "utf-8");
        } catch (FileNotFoundException ex) {
            Logger.getLogger(TelmeDor.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedEncodingException ex) {
            Logger.getLogger(TelmeDor.class.getName()).log(Level.SEVERE, null, ex);
        }
     return writer;   
    }
   
    /**
     * Writes an HTML page at filepath/fileName: a fixed style block, the header from
     * get_header_html, then tableStr as given. tableStr is inserted without escaping, so it must
     * already be valid HTML. Nothing is returned, and a file that cannot be opened is skipped
     * silently after the writer error is logged.
     */
    public void createReport(String tableStr, String fileName) {
         File file = new File(this.glbObj.filepath + "/" + fileName);
         PrintWriter writer = null;
         // Deleting the old file keeps get_writer_stream from refusing because the file already
         // exists.
         if(file.exists())
         {
         file.delete();
         }
         
          // htmlPath is set before get_writer_stream, which reads it to choose the file.
          this.glbObj.htmlPath = this.glbObj.filepath + "/" + fileName;
          writer = this.get_writer_stream();
          if (writer == null)
              return; // the file could not be made; nothing to write into
          writer.println("<html><body><style>\n" +
            "table {\n" +
            "  border-collapse: collapse;\n" +
            "  width: 100%;\n" +
            "}\n" +
            "\n" +
            "th, td {\n" +
            "  text-align: left;\n" +
            "  padding: 8px;\n" +
            "}\n" +
            "\n" +
            "tr:nth-child(even){background-color: #f2f2f2}\n" +
            "\n" +
            "th {\n" +
            "  background-color: #4CAF50;\n" +
            "  color: white;\n" +
            "}\n" +

            "body {\n" +
            "  margin: 0;\n" +
            "  padding: 0;\n" +

            "\n" +
            "}\n" +
            "\n" +
            "* {\n" +
            "  box-sizing: border-box;\n" +
            "  -moz-box-sizing: border-box;\n" +
            "}\n" +
            "\n" +
            ".page {\n" +
            "  width: 21cm;\n" +
            "  min-height: 29.7cm;\n" +
            "  padding: 2cm;\n" +
            "  margin: 1cm auto;\n" +
            "  border: 1px #D3D3D3 solid;\n" +
            "  border-radius: 5px;\n" +
            "  background: white;\n" +
            "  box-shadow: 0 0 5px rgba(0, 0, 0, 0.1);\n" +
            "}\n" +
            "\n" +
            ".subpage {\n" +
            "  padding: 1cm;\n" +
            "  border: 5px red solid;\n" +
            "  height: 256mm;\n" +
            "  outline: 2cm #FFEAEA solid;\n" +
            "}\n" +
            "@page {\n" +
            "  size: A4;\n" +
            "  margin: 0;\n" +
            "}\n" +
            "\n" +
            "@media print {\n" +
            "  html, body {\n" +
            "    width: 210mm;\n" +
            "    height: 297mm;\n" +
            "  }\n" +
            "  }\n" +
            "</style>");
         
         // The header table goes before the caller's table, in the same body.
         writer.println(get_header_html() + tableStr);
         writer.println("</body></html>");
         writer.close();
       }
    public boolean checkIfFileExists(String fileName)
    {
       File file = new File(fileName);
       return file.exists();
    }
    
    /**
     * getHdrPath runs first because it sets glbObj.hdrPath, which the existence check reads. When
     * the institution's hdr.png exists, the header is a centred image loaded from its file: path.
     * Otherwise it is an empty bordered table.
     */
    private String get_header_html() {
         String hdrFile = getHdrPath();
         boolean hdr = checkIfFileExists(this.glbObj.hdrPath);
         String html = "";
       if(hdr)
       {
        html = new StringBuilder().append("<table  align=\"center\" border=\"0\" cellpadding=\"1\" cellspacing=\"1\" style=\"width: 500px;\">")
                .append("<tbody>")
                .append("<tr>")
                .append("<td>")
                .append("<center>").append("<img  src=\"").append(hdrFile).append("\" alt=\"upload institute icon\"/>").append("</center>").append("</td>").append("</tr>")

                .append("</tbody>")
                .append("</table>").toString();
       }
       else
       {
           html = "<table align=\"center\" border=\"1\" cellpadding=\"1\" cellspacing=\"1\" style=\"width: 600px;\"><tbody></tbody></table>";
       }
        return html;
   }
    /**
     * Sends q unchanged with request type 714 and returns the first value of column 1 of the reply
     * as text. It returns "-1" when the request fails or no value comes back. Both delimiters are
     * switched to '^' for the read and set back to '.' on every return. Values placed inside q
     * must already be escaped, for example with escapeSql.
     */
    public String non_select(String q) 
    {
          this.glbObj.req_type =714;//NON_SELECT
          this.tlvObj.glbObj.tlvStr = q;
          tlvObj.glbObj.req_type = this.glbObj.req_type;
          this.log.delim = this.dblib.pme.delim = "\\^";

        try {
                  this.do_all_network();
                   System.out.println(" this.glbObj.inc_value=" + log.rcv_buff );
             
                  
        } catch (IOException ex) {
            Logger.getLogger(TelmeDor.class.getName()).log(Level.SEVERE, null, ex);
        }

       // A thrown IOException also ends here, because do_all_network sets error_code to -1 before
       // rethrowing.
       if(this.log.error_code != 0)
       { this.log.delim = this.dblib.pme.delim = "\\."; return "-1"; }
         
       List l1 = this.log.GetValuesFromTbl("X^1_1");
       System.out.println("l1=>"+l1);
       this.log.delim = this.dblib.pme.delim = "\\.";
       if(l1!=null && l1.size()>0)
      return l1.get(0).toString();
      
      return "-1";
    }
  
     /**
      * Looks up the sugar-factory admin account for the entered mobile number and password through
      * the paged generic loader, which fills the slf_ lists. It returns true when the last page
      * request ended with error code 0, and false otherwise.
      */
     public boolean handleLogin_select_user_id_central_account(){
     boolean ret = false;
     // Quotes in the entered values are doubled so they stay inside the SQL string literals
     String mobno = String.valueOf(this.loginobj.mobno).replace("'", "''");
     String cnfrmpass = String.valueOf(this.loginobj.cnfrmpass).replace("'", "''");
     String q = "select sfadminid,tsfadmintbl.usrid,sid,tusertbl.status From trueguide.tusertbl,trueguide.tsfadmintbl where " +
"tusertbl.usrid=tsfadmintbl.usrid " +
"and mobno='"+mobno+"' and password='"+cnfrmpass+"' and tsfadmintbl.level='18';";
     

// The query that is sent. Only admins at level '18' whose factory has a season with status 1
// match, and each match carries the season and factory names that are read into slf_season_name
// and slf_factory_name.
q = "select sfadminid,tsfadmintbl.usrid,tsfadmintbl.sid,tusertbl.status,seasonid,seasonname,factoryname From trueguide.tusertbl,trueguide.tsfadmintbl,trueguide.tseasontbl,trueguide.tsugarfactorytbl where "
        + "tseasontbl.status=1 and tusertbl.usrid=tsfadmintbl.usrid and tseasontbl.sid=tsfadmintbl.sid and tsugarfactorytbl.sid=tsfadmintbl.sid "
        + " and mobno='"+mobno+"' and password='"+cnfrmpass+"' and tsfadmintbl.level='18' "; 

     this.glbObj.tlvStr2 = q;
                           
    // get_generic_ex clears the slf_ lists first, so they hold only this login's rows.
    this.get_generic_ex("SF_ACC_LOGIN_DET");
    if(this.log.error_code == 0)
    {
        return true;
    }
      return ret;
    }
     
    
    /**
     * Copies the password that loginobj fetched into glbObj and then clears error_code, so a later
     * check of log.error_code does not see a failure from this step.
     */
    public void get_password_central() throws IOException{
        
        this.loginobj.get_password();
        this.glbObj.password = this.loginobj.rcv_passwd;
        this.log.error_code=0;
    
    }
     
    /**
     * Builds the request text by hand instead of through setTlv. Each wanted column is written as
     * table.n_column#? and the last part is the usrid filter. It is sent with request type 4
     * through performFulloperation directly, so do_all_network's reset of error_code does not run
     * first.
     */
    public void get_center_details() throws IOException{
        
         String tlv =  "tcenterroletbl.1_crid#?&tcenterroletbl.2_cid#?&"
            + "tcenterroletbl.3_centername#?&tcenterroletbl.4_address#?&tcenterroletbl.5_status#?&"    
            + "tcenterroletbl.1_usrid_?#='"+this.loginobj.userid+"'";
         
       this.log.skip_parsing = false;
       this.log.performFulloperation(4  ,tlv.length(),tlv);
       if(this.log.error_code == 0)
       {

            // Five center lists are replaced from the same reply and line up by row. On a non-zero
            // error code they keep their earlier values.
            this.glbObj.croleid_lst = this.log.GetValuesFromTbl("tcenterroletbl.1_crid");
            this.glbObj.cid_lst = this.log.GetValuesFromTbl("tcenterroletbl.2_cid");
            this.glbObj.centername_lst = this.log.GetValuesFromTbl("tcenterroletbl.3_centername");
            this.glbObj.add_lst = this.log.GetValuesFromTbl("tcenterroletbl.4_address");
            this.glbObj.status_lst = this.log.GetValuesFromTbl("tcenterroletbl.5_status");
            System.out.println("cid========"+this.glbObj.cid_lst);
            System.out.println("centername========"+this.glbObj.centername_lst);
         }
    
    }
   
    /**
     * Same hand-built form as get_center_details, filtered by glbObj.userid. Only the first row is
     * read, so the user must have at least one admin row, or get(0) throws.
     */
    public void get_sugarfactory_details() throws IOException{
        
         String tlv =  "tsfadmintbl.1_sfadminid#?&tsfadmintbl.2_sid#?&"
            + "tsfadmintbl.3_status#?&tsfadmintbl.4_usrid#?&tsfadmintbl.5_level#?&"    
            + "tsfadmintbl.6_advid#?&tsfadmintbl.1_usrid_?#='"+this.glbObj.userid+"'";
         
       this.log.skip_parsing = false;
       this.log.performFulloperation(4  ,tlv.length(),tlv);
       if(this.log.error_code == 0)
       {
             this.glbObj.sfadminid = this.log.GetValuesFromTbl("tsfadmintbl.1_sfadminid").get(0).toString();
            this.glbObj.sid = this.log.GetValuesFromTbl("tsfadmintbl.2_sid").get(0).toString();
            this.glbObj.usr_id = this.log.GetValuesFromTbl("tsfadmintbl.4_usrid").get(0).toString();
             this.glbObj.privilage_level_type = this.log.GetValuesFromTbl("tsfadmintbl.5_level").get(0).toString();
            System.out.println("cid========"+this.glbObj.cid_lst);
            System.out.println("centername========"+this.glbObj.centername_lst);
         }
    
    }
   
    /**
     * Two passes chosen by ids_only, each for institution banks when inst_bank is set and for
     * center banks otherwise. The ids pass fills the id list with one request. The names pass
     * walks that list with one request per id, served from the local store when it has the answer.
     * inst_bank must have the same value in both passes, because the names pass walks the list the
     * ids pass filled.
     */
    public boolean get_all_bank_names() throws IOException
    {
    
     boolean check=false;
    if(glbObj.ids_only==true)
    {

        this.tlvObj.setTlv(12);
        boolean c = log.check_startup_credentials(this.glbObj.req_type);
              if (c == false) {return false;}
       
             this.do_all_network();
        
        log.println("In Library" + log.error_code);

                  if (log.error_code != 0)
                       check=false;
                  else
                  {
                      if(this.glbObj.inst_bank == true)
                      this.glbObj.instbank_id_lst = log.GetValuesFromTbl("tinstbanktbl.1_instbnkid");
                  else
                      this.glbObj.cbank_id_lst = log.GetValuesFromTbl("tcenterbanktbl.1_cbankid");
                  check= true;
                  }
                  log.println("this.glbObj.cbank_id_lst=========" + this.glbObj.cbank_id_lst);


    }

    if(this.glbObj.ids_only==false)
    {
        if(this.glbObj.inst_bank == true)
        {
            // Names are cleared and then appended one per id that succeeds, so a failed id leaves
            // the name list shorter than the id list. check holds only the last id's result.
            this.glbObj.instbank_name_lst.clear();
            for(int i=0;i < this.glbObj.instbank_id_lst.size();i++)
            {
        // instbankid_cur is set before setTlv(12) so the request is built for this bank.
        this.glbObj.instbankid_cur = this.glbObj.instbank_id_lst.get(i).toString();

        this.tlvObj.setTlv(12);
        
            boolean c = log.check_startup_credentials(this.glbObj.req_type);
              if (c == false) {return false;}
              
            boolean ca = this.dblib.get_from_db(this.glbObj.tlvStr);
            if(ca == false)
            {
            this.do_all_network();    
            }


       log.println("In Library" + log.error_code);

       if (log.error_code != 0)

       check=false;
       else
       {

            // Only the first row of the reply is used, and the reply is then handed to dblib.
            this.glbObj.instbank_name_lst.add(this.log.GetValuesFromTbl("tinstbanktbl.2_bankname").get(0).toString());
            this.dblib.PostDBExec(this.log.rcv_buff);
            check=true;
      }
      }
      }
        else
      {
            this.glbObj.cbank_name_lst.clear();
            for(int i=0;i < this.glbObj.cbank_id_lst.size();i++)
            {
        // cbankid_cur is set before setTlv(12) so each request is built for this center bank.
        this.glbObj.cbankid_cur = this.glbObj.cbank_id_lst.get(i).toString();

        this.tlvObj.setTlv(12);
        
            boolean c = log.check_startup_credentials(this.glbObj.req_type);
              if (c == false) {return false;}
              
            boolean ca = this.dblib.get_from_db(this.glbObj.tlvStr);
            if(ca == false)
            {
            this.do_all_network();    
            }


       log.println("In Library" + log.error_code);

       if (log.error_code != 0)

       check=false;
       else
       {

            this.glbObj.cbank_name_lst.add(this.log.GetValuesFromTbl("tcenterbanktbl.2_bankname").get(0).toString());
            this.dblib.PostDBExec(this.log.rcv_buff);
            check=true;
      }
      }
    }
    }
      return check;
    }
    /**
     * For each bank id from get_all_bank_names' ids pass, fetches the account numbers and IFSC
     * codes and stores them in two maps keyed by that bank id. inst_account picks the institution
     * ids and maps over the center ones. The maps are cleared first, and a failed bank gets no
     * entry. check holds only the last bank's result.
     */
    public boolean get_all_bank_account_names() throws IOException
    {
        boolean check = false;
          List accnt_lst = null;
                  List ifsc_lst = null;
          if(this.glbObj.inst_account == true)
          {
          this.glbObj.inst_accont_lst_map.clear();
                  this.glbObj.inst_ifsc_list_map.clear();
              for(int i=0;i < this.glbObj.instbank_id_lst.size();i++)
                   {
         // Set before setTlv(13) so each request is built for this bank's details.
         this.glbObj.instbank_det_id_cur = this.glbObj.instbank_id_lst.get(i).toString();
         this.log.println(" this.glbObj.instbank_det_id_cur------" + this.glbObj.instbank_det_id_cur);

                      this.tlvObj.setTlv(13);
        
            boolean c = log.check_startup_credentials(this.glbObj.req_type);
              if (c == false) {return false;}
              
            boolean ca = this.dblib.get_from_db(this.glbObj.tlvStr);
            if(ca == false)
            {
            this.do_all_network();    
            }


       log.println("In Library" + log.error_code);

       if (log.error_code != 0)

       check=false;
       else
       {
            accnt_lst = this.log.GetValuesFromTbl("tinstbankdetailstbl.1_accntno");
            ifsc_lst = this.log.GetValuesFromTbl("tinstbankdetailstbl.2_ifsccode");
            // Both maps use the same bank id as key, so accounts and IFSC codes of one bank can be
            // paired by index.
            this.glbObj.inst_accont_lst_map.put(this.glbObj.instbank_det_id_cur, accnt_lst);
                    this.glbObj.inst_ifsc_list_map.put(this.glbObj.instbank_det_id_cur, ifsc_lst);
                   log.println("glbObj.accont_lst==" + this.glbObj.inst_accont_lst_map);
                    log.println("glbObj.ifsc_list==" + this.glbObj.inst_ifsc_list_map);
            this.dblib.PostDBExec(this.log.rcv_buff);
            check=true;
       }
       }
          }
          else
          {
          glbObj.accont_lst_map.clear();
                  glbObj.ifsc_list_map.clear();
              for(int i=0;i < glbObj.cbank_id_lst.size();i++)
                   {
         this.glbObj.cbank_det_id_cur = this.glbObj.cbank_id_lst.get(i).toString();
         this.log.println(" this.glbObj.cbank_det_id_cur------" + this.glbObj.cbank_det_id_cur);

                      this.tlvObj.setTlv(13);
        
            boolean c = log.check_startup_credentials(this.glbObj.req_type);
              if (c == false) {return false;}
              
            boolean ca = this.dblib.get_from_db(this.glbObj.tlvStr);
            if(ca == false)
            {
            this.do_all_network();    
            }


       log.println("In Library" + log.error_code);

       if (log.error_code != 0)

       check=false;
       else
       {
            accnt_lst = this.log.GetValuesFromTbl("tcenterbankdetailstbl.1_accntno");
            ifsc_lst = this.log.GetValuesFromTbl("tcenterbankdetailstbl.2_ifsccode");
            // Center accounts go into the maps without the inst_ prefix, and the log lines below
            // print only these maps.
            glbObj.accont_lst_map.put(this.glbObj.cbank_det_id_cur, accnt_lst);
                    glbObj.ifsc_list_map.put(this.glbObj.cbank_det_id_cur, ifsc_lst);
                   log.println("glbObj.accont_lst==" + this.glbObj.accont_lst_map);
                    log.println("glbObj.ifsc_list==" + this.glbObj.ifsc_list_map);
            this.dblib.PostDBExec(this.log.rcv_buff);
            check=true;
       }
       }
          }
              log.println("end of for =====");
                  log.println("glbObj.accont_lst==" + this.glbObj.accont_lst_map);
                   log.println("glbObj.ifsc_list==" + this.glbObj.ifsc_list_map);
          return check;
    }


   /**
    * Runs in two passes chosen by ids_only: the first fetches id lists, the second looks up one
    * name per id already fetched.
    */
   public boolean get_buyee_and_vendor() throws IOException{
        // The keys read below use '.', so the delimiter is set first in case an earlier call left
        // it at '^'.
        log.delim = "\\.";
        boolean check = false;
        if(glbObj.ids_only){
            if(glbObj.get_buyee){}
            if(glbObj.get_vendor){}
            if(glbObj.get_payer){}
            // Institution and batch ids are fetched once; a list already loaded returns true with
            // no request.
            if(glbObj.get_institution && glbObj.instid_lst != null)
                return true;
            if(glbObj.get_inst_batch && glbObj.batchid_lst != null)
                return true;
            System.out.println("in buyee true");
            // A single request is sent, and every get_ flag that is set reads its own id list from
            // that one reply.
            tlvObj.setTlv(14);        
            boolean c = log.check_startup_credentials(glbObj.req_type);
            if(!c){
                return false;
            } 
            do_all_network();
            // Error code 2 clears each requested list to null, so callers see no ids rather than
            // stale ones; any other non-zero code leaves earlier lists as they were.
            if(log.error_code == 2){
                if(glbObj.get_buyee){
                    glbObj.buyeeid_lst = null;
                }
                if(glbObj.get_vendor){
                    glbObj.vendorid_lst = null;
                }
                if(glbObj.get_payer){
                    glbObj.payerid_lst = null;
                }
                if(glbObj.get_institution){
                    glbObj.instid_lst = null;
                }
                if(glbObj.get_inst_batch){
                    glbObj.batchid_lst = null;
                    glbObj.batchname_lst = null;
                }
                check = false;
            }else if(log.error_code != 0 ){
                check = false;
            }else{                                
                if(glbObj.get_buyee){
                    glbObj.buyeeid_lst = log.GetValuesFromTbl("tcenterexpensebuyeetbl.1_buyeeid");
                }
                if(glbObj.get_vendor){
                    glbObj.vendorid_lst = log.GetValuesFromTbl("tcenterexpensevendortbl.1_vandorid");
                }
                if(glbObj.get_payer){
                    glbObj.payerid_lst = log.GetValuesFromTbl("tcenterpayertbl.1_payerid");  
                }     
                if(glbObj.get_institution){
                    glbObj.instid_lst = log.GetValuesFromTbl("pinsttbl.1_instid");  
                } 
                if(glbObj.get_inst_batch){
                    // Batch ids and years come from the same response, so both lists keep the same
                    // row order.
                    glbObj.batchid_lst = log.GetValuesFromTbl("tbatchtbl.1_batchid");
                    glbObj.batchname_lst = log.GetValuesFromTbl("tbatchtbl.2_year");
                }             
                check = true;
            }
        }else if(!glbObj.ids_only){
            // When several get_ flags are set, the last one checked decides which id list is
            // walked. At least one of buyee, vendor, payer or institution must be set, or the list
            // stays null.
            List expense_person_id_lst = null;
            if(glbObj.get_buyee){
                glbObj.buyeename_lst.clear();
                expense_person_id_lst = glbObj.buyeeid_lst;
            }
            if(glbObj.get_vendor){
                glbObj.vendorname_lst.clear();
                expense_person_id_lst = glbObj.vendorid_lst;
            }
            if(glbObj.get_payer){
                glbObj.payername_lst.clear();
                expense_person_id_lst = glbObj.payerid_lst;
            }
            if(glbObj.get_institution){
                glbObj.instname_lst.clear();
                expense_person_id_lst = glbObj.instid_lst;
            }
            // Each id is its own request, and check only holds the result of the last one. A
            // failed id adds no name, so a name list can end up shorter than its id list.
            for(int m = 0; m < expense_person_id_lst.size(); m++){                
                // expense_person_id is set before setTlv(14) so each request is built for this id.
                glbObj.expense_person_id = expense_person_id_lst.get(m).toString();                 
                tlvObj.setTlv(14);                                
                boolean c = log.check_startup_credentials(glbObj.req_type);
                if(!c){
                    return false;
                } 
                // The local store is tried before the network; only a miss goes out, and a
                // successful reply is written back through PostDBExec below.
                boolean ca = dblib.get_from_db(glbObj.tlvStr);
                if(!ca){
                    do_all_network();
                }
                if(log.error_code == 2){
                    check = false;
                }else if(log.error_code != 0 ){
                    check = false;
                }else{ 
                    if(glbObj.get_buyee){
                        // Reads only the first row, so each id is expected to match one record.
                        glbObj.buyeename_lst.add(log.GetValuesFromTbl("tcenterexpensebuyeetbl.2_buyname").get(0).toString());             
                    }
                    if(glbObj.get_vendor){
                        glbObj.vendorname_lst.add(log.GetValuesFromTbl("tcenterexpensevendortbl.2_vendorname").get(0).toString());      
                    }
                    if(glbObj.get_payer){
                        glbObj.payername_lst.add(log.GetValuesFromTbl("tcenterpayertbl.2_payername").get(0).toString());
                    }  
                    if(glbObj.get_institution){
                        glbObj.instname_lst.add(log.GetValuesFromTbl("pinsttbl.2_instname").get(0).toString());  
                    }                 
                    dblib.PostDBExec(log.rcv_buff);                
                    check = true;
                }
            }                        
        } 
        return check;
    }             
   
   /**
    * Unlike the read methods, this makes no credential check before sending.
    */
   public boolean add_buyee_and_vendor() throws IOException{
        boolean ch = false;
        // The write request is built from the glbObj fields the caller set, and no credential
        // check comes before it.
        tlvObj.setTlv(15);                       
        
        // Set before get_from_db so that call runs with it on.
        dblib.skip_db_exec = true;
        // The result of get_from_db is not used, and the request goes to the network right after.
        dblib.get_from_db(glbObj.tlvStr);
        do_all_network();     
        // On a failed request no PostDBExec runs, so the local store is left unchanged.
        if(log.error_code != 0 ){
            ch = false;
        }else{            
            // Several add, update and delete flags may be true together; each one that is set gets
            // its own PostDBExec call, in this order.
            if(glbObj.add_buyee == true)
                dblib.PostDBExec("tcenterexpensebuyeetbl.1_buyeeid");
            if(glbObj.add_vendor)
                dblib.PostDBExec("tcenterexpensevendortbl.1_vandorid");
            if(glbObj.add_payer)
                dblib.PostDBExec("tcenterpayertbl.1_payerid");
            // Updates and deletes pass an empty key to PostDBExec, while the three adds above pass
            // the key of their new id column.
            if(glbObj.update_payer)
                dblib.PostDBExec("");
            if(glbObj.update_payee)
                dblib.PostDBExec("");
            if(glbObj.update_vendor)
                dblib.PostDBExec("");
            if(glbObj.update_payer_in_depositetbl)
                dblib.PostDBExec("");
            if(glbObj.update_payee_in_transtbl)
                dblib.PostDBExec("");
            if(glbObj.update_vendor_in_transtbl)
                dblib.PostDBExec("");
            if(glbObj.delete_payer)
                dblib.PostDBExec("");
            if(glbObj.delete_buyee)
                dblib.PostDBExec("");
            if(glbObj.delete_vendor)
                dblib.PostDBExec("");
            ch = true;
        }
        return ch;
    }
   
    public boolean insert_into_tcentertranstbl() throws IOException{
        boolean check = false;
        // Keys for this request use a caret between table and column, so the delimiter is switched
        // here and set back to a dot before returning.
        log.delim = "\\^";
        // The local store is never consulted here, and the insert always goes to the network.
        tlvObj.setTlv(16);                
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if(!c){
            log.delim = dblib.pme.delim = "\\.";
            return false;
        }
        boolean ch = false;
        do_all_network();
        if(log.error_code != 0 ){
            ch = false;
        }else{
            // A deposit id is recorded only for a plain insert coming from Admission_Fees or
            // Scholarship; interest and status updates skip it. from_feature must not be null.
            if(!glbObj.update_interest && !glbObj.update_status_institute && !glbObj.update_status_center){
                if(glbObj.from_feature.equals("Admission_Fees") || glbObj.from_feature.equals("Scholarship")){
                    // The key handed to PostDBExec uses the caret form, matching the delimiter set
                    // at the start.
                    dblib.PostDBExec("tcenterdepositetbl^1_dpid");
                }
            }
            ch = true;
        }  
        // Only log.delim was switched on this path, so only it is set back. The credential-failure
        // path above resets both.
        log.delim = "\\.";
        return ch;
    }
    
    public boolean get_cashbook_and_bank_book_entries() throws IOException{
        boolean check = false;
        // The lists are cleared first, so an error or an unmatched particular leaves them empty
        // rather than holding the previous report. cby_lst and the f/t bank lists are not cleared
        // and keep earlier values when this call does not reassign them.
        glbObj.enttype_lst.clear();
        glbObj.remark_lst.clear();
        glbObj.trns_date_lst.clear();
        glbObj.amnt_lst.clear();
        glbObj.mode_lst.clear();
        glbObj.rep_bank_lst.clear();
        glbObj.rep_accnt_lst.clear();
        glbObj.rep_buyee_lst.clear();
        glbObj.rep_vendor_lst.clear();
        glbObj.center_lst.clear();
        glbObj.payer_name_lst.clear();
        glbObj.dep_status_lst.clear();
        glbObj.rep_ifsc_lst.clear();
        glbObj.fbank_name_lst.clear();
        glbObj.faccount_lst.clear();
        // Only log's delimiter switches to '^' here. dblib.pme.delim stays as it was, except on
        // the credential-failure path, which sets both to '.'.
        log.delim = "\\^";
        tlvObj.setTlv(17);                
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if(!c){
            log.delim = dblib.pme.delim = "\\.";
            return false;
        }
        // This report always goes to the network and does not use or update the local store.
        do_all_network();
        if(log.error_code == 2){
            check = false;
            log.delim = "\\.";
        }else if(log.error_code != 0 ){
            check = false;
            log.delim = "\\.";
        }else{
            // particular must not be null. A value that matches neither branch still returns true
            // with empty lists.
            if(glbObj.particular.equals("Cash/Bank Transfer")){
                // Column numbers in these keys must match the request built by setTlv(17). The
                // deposit layout uses 1 to 8 for the common columns and 9 to 9i for bank details.
                glbObj.trns_date_lst = log.GetValuesFromTbl("tcenterdepositetbl^1_tdysdate");
                glbObj.remark_lst = log.GetValuesFromTbl("tcenterdepositetbl^2_description");                                                      
                glbObj.amnt_lst = log.GetValuesFromTbl("tcenterdepositetbl^3_amount");                          
                glbObj.center_lst = log.GetValuesFromTbl("tcenterdepositetbl^4_instname");                          
                glbObj.enttype_lst = log.GetValuesFromTbl("tcenterdepositetbl^5_enttype"); 
                glbObj.cby_lst = log.GetValuesFromTbl("tcenterdepositetbl^6_cby");
                glbObj.payer_name_lst = log.GetValuesFromTbl("tcenterdepositetbl^7_payername");
                glbObj.dep_status_lst = log.GetValuesFromTbl("tcenterdepositetbl^8_status");                
                // A cash book report has no mode or bank columns, so those lists stay empty.
                if(!glbObj.cash_book_report){
                    glbObj.mode_lst = log.GetValuesFromTbl("tcenterdepositetbl^9_mode");    
                    glbObj.rep_bank_lst = log.GetValuesFromTbl("tcenterdepositetbl^9a_bankname");
                    glbObj.rep_accnt_lst = log.GetValuesFromTbl("tcenterdepositetbl^9b_accountno");
                    glbObj.rep_ifsc_lst = log.GetValuesFromTbl("tcenterdepositetbl^9c_ifsccode");
                    glbObj.fbank_name_lst = log.GetValuesFromTbl("tcenterdepositetbl^9d_fbankname"); 
                    glbObj.faccount_lst = log.GetValuesFromTbl("tcenterdepositetbl^9e_faccountno"); 
                    glbObj.fifsc_lst = log.GetValuesFromTbl("tcenterdepositetbl^9f_fifsccode");                   
                    glbObj.tbank_lst = log.GetValuesFromTbl("tcenterdepositetbl^9g_tbankname");
                    glbObj.taccnt_lst = log.GetValuesFromTbl("tcenterdepositetbl^9h_taccountno");
                    glbObj.tifsc_lst = log.GetValuesFromTbl("tcenterdepositetbl^9i_tifsccode"); 
                }                        
            }else if(glbObj.particular.equals("indrctexpns") || glbObj.particular.equals("drctexpns") || glbObj.particular.equals("pettyexpns")){ 
                // The three expense kinds share one layout from the expense transaction table,
                // with payee and vendor names in place of the deposit columns.
                glbObj.enttype_lst = log.GetValuesFromTbl("tcenterexpnstranstbl^4_enttype");
                glbObj.remark_lst = log.GetValuesFromTbl("tcenterexpnstranstbl^2_description");                                                      
                glbObj.trns_date_lst = log.GetValuesFromTbl("tcenterexpnstranstbl^1_tdysdate");                               
                glbObj.amnt_lst = log.GetValuesFromTbl("tcenterexpnstranstbl^3_amount");                
                glbObj.rep_buyee_lst = log.GetValuesFromTbl("tcenterexpnstranstbl^5_buyname");
                glbObj.rep_vendor_lst = log.GetValuesFromTbl("tcenterexpnstranstbl^6_vendorname");
                if(!glbObj.cash_book_report){
                    glbObj.mode_lst = log.GetValuesFromTbl("tcenterexpnstranstbl^5_mode");    
                    glbObj.rep_bank_lst = log.GetValuesFromTbl("tcenterexpnstranstbl^6_bankname");  
                    glbObj.rep_accnt_lst = log.GetValuesFromTbl("tcenterexpnstranstbl^7_accountno");  
                }                
            }            
            check = true;
            log.delim = "\\.";
        }
        log.delim = "\\.";
        return check;
    }
 
   
   /**
    * The ids_only pass must run first: the name pass walks expense_type_id_lst, which only that
    * pass fills.
    */
   public boolean get_all_epnse_type() throws IOException{
        boolean ret = false;
        if(glbObj.ids_only){
            // The ids pass always goes to the network and does not hand its reply to dblib.
            tlvObj.setTlv(18);                   
            boolean c = log.check_startup_credentials(glbObj.req_type);
            if(!c){
                return false;
            }
            do_all_network();
            if(log.error_code != 0 ){
                ret = false;
            }else{                            
                // The id list is replaced by the reply's list, and the name pass walks it.
                glbObj.expense_type_id_lst = log.GetValuesFromTbl("tcenterexpnstypetbl.1_expnstypeid");             
                ret = true;
            }
        } 
        if(!glbObj.ids_only){
            glbObj.expns_type_lst.clear();
            // One request per type id, served from the local store when it has the tag. ret holds
            // only the last result, so an empty id list returns false.
            for(int i = 0; i < glbObj.expense_type_id_lst.size(); i++){                
                glbObj.exp_type_cur = glbObj.expense_type_id_lst.get(i).toString();
                tlvObj.setTlv(18);                 
                boolean c = log.check_startup_credentials(glbObj.req_type);
                if(!c){
                    return false;
                }
                boolean ca = dblib.get_from_db(glbObj.tlvStr);
                if(!ca){
                    do_all_network();
                }
                if(log.error_code != 0 ){
                    ret = false;
                }else{                    
                    // Names are added in id order, one per id, taking the first row of each reply.
                    glbObj.expns_type_lst.add(log.GetValuesFromTbl("tcenterexpnstypetbl.2_type").get(0).toString()); 
                    dblib.PostDBExec(log.rcv_buff);
                    ret = true;                                       
                }
            }
        }
        return ret;
    }
    
    public boolean get_todays_expenseids_optimized() throws IOException{
        boolean ret = false;
        // Withdrawal lists are cleared before the request, so they are empty if it fails.
        if(glbObj.withdrawl){
            glbObj.w_expn_amnt.clear();          
            glbObj.w_expn_desc.clear();          
            glbObj.w_expn_datte.clear();            
            glbObj.w_expnse_bnkname.clear();
            glbObj.w_expnse_acnt_no_lst.clear();
            glbObj.w_expnse_ifsccode_lst.clear();
            glbObj.w_expnse_etid_lst.clear();
        }
        if(glbObj.ids_only){            
            // These tags use a caret between table and column; the dot delimiter is set back on
            // both success and failure.
            log.delim = "\\^";
            // setTlv(19) runs after the delimiter change, so the credential check and the send
            // both happen with '^' set.
            tlvObj.setTlv(19);                  
            boolean c = log.check_startup_credentials(glbObj.req_type);
            if(!c){
                log.delim = dblib.pme.delim = "\\.";
                return false;
            }
            do_all_network();
            if(log.error_code != 0 ){
                ret = false;
                log.delim = "\\.";           
            }else{  
                // In the ids pass only withdrawal data is read, and only when withdrawl is set.
                // With withdrawl off the call still returns true and fills nothing.
                if(glbObj.withdrawl){
                    glbObj.w_expn_amnt = log.GetValuesFromTbl("tcenterexpnstagtbl^1_tamount");
                    glbObj.w_expn_desc = log.GetValuesFromTbl("tcenterexpnstagtbl^2_purpose");
                    glbObj.w_expn_datte = log.GetValuesFromTbl("tcenterexpnstagtbl^3_tdate");                    
                    glbObj.w_expnse_bnkname = log.GetValuesFromTbl("tcenterexpnstagtbl^5_tbank");
                    glbObj.w_expnse_acnt_no_lst = log.GetValuesFromTbl("tcenterexpnstagtbl^6_tacntno");
                    glbObj.w_expnse_ifsccode_lst = log.GetValuesFromTbl("tcenterexpnstagtbl^7_tifsc");
                    glbObj.w_expnse_etid_lst = log.GetValuesFromTbl("tcenterexpnstagtbl^4_etid");
                }
                log.delim = "\\.";
                log.println("glbObj.expn_id_lst..=="+glbObj.expn_trans_id_lst);
                ret = true;
            } 
        }
        if(!glbObj.ids_only){
            // The dblib parser is switched to caret as well and is left that way after this method
            // returns.
            dblib.pme.delim = "\\^";
            log.delim = "\\^";            
            tlvObj.setTlv(19);          
            boolean c = log.check_startup_credentials(glbObj.req_type);
            if(!c){
                log.delim = dblib.pme.delim = "\\.";
                return false;
            }
            // This pass always goes to the network and does not hand its reply to dblib.
            do_all_network();
            if(log.error_code != 0 ){
                ret = false;
            }else{
                // All columns come from one response, so the lists line up index by index for each
                // transaction.
                glbObj.expn_trans_id_lst = log.GetValuesFromTbl("tcenterexpnstranstbl^1_expnstransid");
                glbObj.expn_amnt = log.GetValuesFromTbl("tcenterexpnstranstbl^2_amount");
                glbObj.expn_desc = log.GetValuesFromTbl("tcenterexpnstranstbl^3_description");
                glbObj.expn_datte = log.GetValuesFromTbl("tcenterexpnstranstbl^4_tdysdate");
                glbObj.expnse_type_lst = log.GetValuesFromTbl("tcenterexpnstranstbl^5_type");  
                glbObj.expnse_mode_lst = log.GetValuesFromTbl("tcenterexpnstranstbl^6_mode");
                glbObj.expnse_chkno = log.GetValuesFromTbl("tcenterexpnstranstbl^7_checkno");
                glbObj.expnse_chkdt = log.GetValuesFromTbl("tcenterexpnstranstbl^8_checkdate");                
                glbObj.expnse_bnkname = log.GetValuesFromTbl("tcenterexpnstranstbl^9_bankname");
                glbObj.expnse_ddno_lst = log.GetValuesFromTbl("tcenterexpnstranstbl^9a_ddno");
                glbObj.expnse_ddate_lst = log.GetValuesFromTbl("tcenterexpnstranstbl^9b_dddate");
                glbObj.expnse_acnt_no_lst = log.GetValuesFromTbl("tcenterexpnstranstbl^9c_accountno");
                glbObj.expnse_ifsccode_lst = log.GetValuesFromTbl("tcenterexpnstranstbl^9d_ifsccode");
                glbObj.expnse_entry_type_lst = log.GetValuesFromTbl("tcenterexpnstranstbl^9j_enttype");
                glbObj.expnse_payee_lst = log.GetValuesFromTbl("tcenterexpnstranstbl^9f_buyname");
                glbObj.expnse_vendor_lst = log.GetValuesFromTbl("tcenterexpnstranstbl^9h_vendorname");
                glbObj.expnse_payee_id_lst = log.GetValuesFromTbl("tcenterexpnstranstbl^9e_buyeeid");
                glbObj.expnse_vendor_id_lst = log.GetValuesFromTbl("tcenterexpnstranstbl^9g_vandorid");
                glbObj.expnse_tds_lst = log.GetValuesFromTbl("tcenterexpnstranstbl^9k_extds");                                            
                ret = true;
            }
            log.delim = "\\.";
        }
        return ret;
    }
    
    /**
     * The flags are tested in a fixed order and only the first one that is true is used. With none
     * set, the count of center expense types is read.
     */
    public boolean get_count_of_type() throws IOException{
        boolean check = false;        
        tlvObj.setTlv(20);                        
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if(!c){
            return false;
        }
        // The count request is always sent over the network, and no local-store result is used.
        do_all_network();
        if(log.error_code != 0 ){
            check = false;
        }else{  
            if(glbObj.get_trans_count_exp == true){
                // The count comes back as the single row of a count(*) column and is kept as a
                // string.
                glbObj.expns_trans_count = log.GetValuesFromTbl("tcenterexpnstranstbl.1_count(*)").get(0).toString();
            }else if(glbObj.get_trans_count_exp_inst){
                glbObj.expns_trans_count_inst = log.GetValuesFromTbl("texpnstranstbl.1_count(*)").get(0).toString();
            }else if(glbObj.get_payee_count){
                // Payee and vendor counts read the same tcenterexpnstranstbl key as the
                // transaction count. The request that setTlv(20) builds for the set flag decides
                // what is counted.
                glbObj.payee_count = log.GetValuesFromTbl("tcenterexpnstranstbl.1_count(*)").get(0).toString();
            }else if(glbObj.get_vendor_count){
                glbObj.vendor_count = log.GetValuesFromTbl("tcenterexpnstranstbl.1_count(*)").get(0).toString();
            }else if(glbObj.get_payer_count){
                glbObj.payer_count = log.GetValuesFromTbl("tcenterdepositetbl.1_count(*)").get(0).toString();
            }else if(glbObj.get_unconfirmed_count){
                glbObj.unconfirm_count = log.GetValuesFromTbl("tcenterdepositetbl.1_count(*)").get(0).toString();
            }else if(glbObj.get_inst_expnstype_count){
                glbObj.type_count = log.GetValuesFromTbl("tinstexpnstypetbl.1_count(*)").get(0).toString();
            }else{
                 glbObj.expns_type_count = log.GetValuesFromTbl("tcenterexpnstypetbl.1_count(*)").get(0).toString();
            }
            check = true;
        }
        return check;
    }
    
    /**
     * insert_inst_types chooses the institute table over the center table, and delete_expnse_type
     * chooses delete over insert for either one.
     */
    public boolean insert_expns_type() throws IOException{
        boolean check = false;
        tlvObj.setTlv(21);                        
        boolean ch = false;
        
        // Set before get_from_db so that call runs with it on.
        dblib.skip_db_exec = true;
        // get_from_db's result is not used, and the request always goes to the network afterwards.
        dblib.get_from_db(glbObj.tlvStr);
        do_all_network();        
        if(log.error_code != 0 ){
            check = false;
        }else{
            if(glbObj.insert_inst_types){
                if(glbObj.delete_expnse_type){
                    System.out.println("In here=-:::");
                    // A delete posts an empty key. An insert posts the key of the new type id
                    // column of the chosen table.
                    dblib.PostDBExec("");
                }else{                
                    dblib.PostDBExec("tinstexpnstypetbl.1_expnstypeid");
                }
            }else{
                if(glbObj.delete_expnse_type){
                    System.out.println("In here=-:::");
                    dblib.PostDBExec("");
                }else{                
                    dblib.PostDBExec("tcenterexpnstypetbl.1_expnstypeid");
                }
            }            
            ch = true;
        }
        return ch;
    }



        /**
         * Reads one sum from the center tables, chosen by the first set flag among
         * get_sum_rev_amount, total_tagged_amount and total_spent_tag. With none set, it fetches
         * one expense sum per tag id in w_expnse_etid_lst in a single joined request. Only
         * log.delim is switched to '^' on the success and error paths, and every path that gets
         * past the credential check ends with it back at '.'.
         */
        public boolean get_total_expense_amount_for_the_withdrawl() throws IOException
    {
        boolean check = false;
        if(glbObj.get_sum_rev_amount)
        {
            log.delim = "\\^";
            tlvObj.setTlv(22); //get Sum of amount to be revolved for withdrawl            
            boolean c = log.check_startup_credentials(glbObj.req_type);
            if(!c) { log.delim = dblib.pme.delim = "\\."; return false; }            
            do_all_network();    
            // Error code 2 and other non-zero codes end the same way here: false, with the
            // previous sum left in place.
            if (log.error_code == 2) {
                log.delim = "\\.";
                check = false;
            } else if (log.error_code != 0) {
                check = false;
                log.delim = "\\.";
            } else {
                glbObj.sum_rev_amount = log.GetValuesFromTbl(
                        "tcenterexpnstranstbl^1_sum(amount)").get(0).toString();
                check = true;
                log.delim = "\\.";
            }    
            log.delim = "\\.";
        }else if(glbObj.total_tagged_amount)
        {
            log.delim = "\\^";
            tlvObj.setTlv(22); //get total tagged amount          
            boolean c = log.check_startup_credentials(glbObj.req_type);
            if(!c) { log.delim = dblib.pme.delim = "\\."; return false; }            
            do_all_network();    
            if (log.error_code == 2) {
                log.delim = "\\.";
                check = false;
            } else if (log.error_code != 0) {
                check = false;
                log.delim = "\\.";
            } else {
                glbObj.total_tag_amount = log.GetValuesFromTbl(
                        "tcenterexpnstagtbl^1_sum(tamount)").get(0).toString();
                check = true;
                log.delim = "\\.";
            }
            log.delim = "\\.";
        }else if(glbObj.total_spent_tag)
        {
            log.delim = "\\^";
            tlvObj.setTlv(22); //get total tagged amount spent
            boolean c = log.check_startup_credentials(glbObj.req_type);
            if(!c) { log.delim = dblib.pme.delim = "\\."; return false; }            
            do_all_network();    
            if (log.error_code == 2) {
                log.delim = "\\.";
                check = false;
            } else if (log.error_code != 0) {
                check = false;
                log.delim = "\\.";
            } else {
                glbObj.spent_tag_amount = log.GetValuesFromTbl(
                        "tcenterexpnstranstbl^1_sum(amount)").get(0).toString();
                check = true;
                log.delim = "\\.";
            }
            log.delim = "\\.";
        }else // get expense_amount
        {
            if(glbObj.get_expns_amount_sum)
            {
                // Only the list for the current w_entry_type is cleared: "0" is debit and "1" is
                // credit, the same choice the read below makes.
                if(glbObj.w_entry_type.equals("0"))
                    glbObj.sum_expense_lst_debit.clear();
                if(glbObj.w_entry_type.equals("1"))
                    glbObj.sum_expense_lst_credit.clear();
            }
            String tlvstr = "";
            int i = 0;
            // one request per expense tag id, joined with "~"
            for (i = 0; i < glbObj.w_expnse_etid_lst.size(); i++) {
                // Each pass sets et_id_cur and calls setTlv(22), which overwrites glbObj.tlvStr.
                // The text is collected before the next pass overwrites it. Example: tag ids [a,
                // b] give req(a)~req(b).
                glbObj.et_id_cur = glbObj.w_expnse_etid_lst.get(i).toString();
                log.delim = "\\^";
                tlvObj.setTlv(22);
                if (i > 0) {
                    tlvstr = tlvstr + "~" + glbObj.tlvStr;
                } else {
                    tlvstr = tlvstr + glbObj.tlvStr;
                }

            }
            glbObj.tlvStr = "";
            glbObj.tlvStr = tlvstr;
            // With an empty tag list the joined text is empty, and it is still sent once the
            // credential check passes.
            boolean c = log.check_startup_credentials(glbObj.req_type);
            if(!c) { log.delim = dblib.pme.delim = "\\."; return false; }            
            do_all_network();
            if (log.error_code == 2) {
                log.delim = "\\.";
                check = false;
            } else if (log.error_code != 0) {
                check = false;
                log.delim = "\\.";
            } else {
                if(glbObj.get_expns_amount_sum)
                {
                    if(glbObj.w_entry_type.equals("0")) 
                    {
                        // The whole sum column is kept, one entry per row of the joined reply, and
                        // it replaces the list cleared above.
                        glbObj.sum_expense_lst_debit = log.GetValuesFromTbl(
                            "tcenterexpnstranstbl^1_sum(amount)");
                        System.out.println("==this.glbObj.sum_expense_lst_debit++++"+glbObj.sum_expense_lst_debit);
                    }
                    if(glbObj.w_entry_type.equals("1"))
                    {
                        glbObj.sum_expense_lst_credit = log.GetValuesFromTbl(
                            "tcenterexpnstranstbl^1_sum(amount)");
                        System.out.println("===this.glbObj.sum_expense_lst_credit+++"+glbObj.sum_expense_lst_credit);
                    }
                }

                check = true;
                log.delim = "\\.";
            }
        }
        log.delim = "\\.";
        return check;
    }
        /**
         * Checks credentials, then calls get_from_db with skip_db_exec on and ignores its result,
         * and always sends the delete. On success PostDBExec is given an empty key.
         */
        public boolean delete_expense() throws IOException
    {
        boolean check = false;
        tlvObj.setTlv(23);
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if(!c) return false;            
        dblib.skip_db_exec = true;
        dblib.get_from_db(glbObj.tlvStr);        
        do_all_network();
        if (log.error_code != 0) {
            check = false;
        } else {
            dblib.PostDBExec("");
            check = true;
        }
        return check;                

    }
        /**
         * Sends the expense insert built by setTlv(24) with log's delimiter at '^'. There is no
         * credential check and no local-store step. The result comes from the error code alone,
         * and '.' is restored after a normal return.
         */
        public boolean insert_expns_transaction_details() throws IOException
    {
        boolean check = false;
        log.delim = "\\^";
        tlvObj.setTlv(24); //Insert Expns
        boolean ch = false;
        do_all_network();
        if (log.error_code != 0) {
            check = false;
        } else {
            ch = true;
        }
        log.delim = "\\.";
        return ch;
    }   
        /**
         * Reads one count, chosen by check_deposit and then check_withdrawal. With neither flag
         * set, a successful request still returns true and nothing is read.
         */
        public boolean get_bind_student_to_route() throws IOException
    {
        tlvObj.setTlv(25);
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if(!c) return false;            

        do_all_network();
        boolean check = false;
        log.println("In Library" + log.error_code);
        if (log.error_code != 0) {
            check = false;
        } else {
	    if(glbObj.check_deposit)
            	glbObj.dep_count = log.GetValuesFromTbl(
                    "tcenterdepositetbl.1_count(*)").get(0).toString();
	    else if(glbObj.check_withdrawal)         	
            	glbObj.withd_count = log.GetValuesFromTbl(
                    "tcenterpettywithdrawltbl.1_count(*)").get(0).toString();
            check = true;
        }
        return check;
    }  
        /**
         * Reads one sum selected by particular. "Cash/Bank Transfer" reads the deposit sum and
         * "exp" the expense sum. "withdrawls" reads the petty withdrawal sum for entry_type "0" or
         * the expense sum for "1". Error code 2 stores "None", and other errors keep the previous
         * sum. An unmatched particular returns true with sum_amount unchanged.
         */
        public boolean get_cashbook_details() throws IOException {
        boolean ret = false;
        tlvObj.setTlv(26); //get cashbook details    
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if(!c) return false;            

        do_all_network();
        if (log.error_code == 2)
        {            
            glbObj.sum_amount ="None";
            ret = false;
        } else if (log.error_code != 0) {
            ret = false;
        } else {
            if (glbObj.particular.equals("Cash/Bank Transfer")) {
                glbObj.sum_amount = log.GetValuesFromTbl(
                        "tcenterdepositetbl.1_sum(amount)").get(0).toString();
            }
            if (glbObj.particular.equals("exp")) {
                glbObj.sum_amount = log.GetValuesFromTbl(
                        "tcenterexpnstranstbl.1_sum(amount)").get(0).toString();
            }
            if (glbObj.particular.equals("withdrawls")) {
                if (glbObj.entry_type.equals("0")) {
                    glbObj.sum_amount = log.GetValuesFromTbl(
                            "tcenterpettywithdrawltbl.1_sum(amount)").get(0).toString();
                }
                if (glbObj.entry_type.equals("1")) {
                    glbObj.sum_amount = log.GetValuesFromTbl(
                            "tcenterexpnstranstbl.1_sum(amount)").get(0).toString();
                }
            }
            ret = true;
        }
        return ret;
    }
    /**
     * Two modes. With get_sum_tags set, it sums the tagged amounts for every deposit id in
     * dpid_list in one joined request. Otherwise it lists the deposits, which fills dpid_list for
     * a later sum call. The sum mode keeps the '.' delimiter and the listing mode uses '^'.
     */
    public boolean get_tcentertranstbl_details()throws IOException
    {
	System.out.println("In plugin");
        boolean check = false;
        if(glbObj.get_sum_tags)
        {
	    String tlvstr = ""; 
            int i = 0;
            // one request per deposit id, joined with "~"
            for (i = 0; i < glbObj.dpid_list.size(); i++) {
		// dpid_curr is set before setTlv(27) on each pass so the collected text belongs to this
		// deposit.
		glbObj.dpid_curr = glbObj.dpid_list.get(i).toString();
                tlvObj.setTlv(27);
                if (i > 0) {
                    tlvstr = tlvstr + "~" + glbObj.tlvStr;
                } else {
                    tlvstr = tlvstr + glbObj.tlvStr;
                }
            }                      
            glbObj.tlvStr = "";
            glbObj.tlvStr = tlvstr;
            // The credential check runs once for the whole joined request. An empty dpid_list
            // leaves the text empty, and it is still sent.
            boolean c = log.check_startup_credentials(glbObj.req_type);
            if(!c) return false;            
        
            do_all_network();        
            if (log.error_code != 0) {
                check = false;
            } else {
                // The reply holds one sum per row, and the list replaces the previous one.
                glbObj.sum_tags_lst = log.GetValuesFromTbl(
                        "tcenterexpnstagtbl.1_sum(tamount)");          
                check = true;
            }            
        }else{
            log.delim = "\\^";
            tlvObj.setTlv(27);
            boolean c = log.check_startup_credentials(glbObj.req_type);
            if(!c) { log.delim = dblib.pme.delim = "\\."; return false; }            
        
            do_all_network();        
            if (log.error_code != 0) {
                check = false;
                log.delim = "\\.";
            } else {

                // All columns come from one reply, so the lists line up by deposit, and dpid_list
                // gives the order.
                glbObj.dpid_list = log.GetValuesFromTbl(
                        "tcenterdepositetbl^1_dpid");
                glbObj.desc_list = log.GetValuesFromTbl(
                        "tcenterdepositetbl^2_description");
                glbObj.feespaid_list = log.GetValuesFromTbl(
                        "tcenterdepositetbl^3_amount");
                // Payment Details
                glbObj.mode_list = log.GetValuesFromTbl(
                        "tcenterdepositetbl^5_mode");
                glbObj.trans_date_list = log.GetValuesFromTbl(
                        "tcenterdepositetbl^9e_tdysdate");
                glbObj.status_list = log.GetValuesFromTbl("tcenterdepositetbl^9f_status");
                glbObj.cby_list = log.GetValuesFromTbl("tcenterdepositetbl^9g_cby");
                glbObj.payername_list = log.GetValuesFromTbl("tcenterdepositetbl^9i_payername");
                glbObj.enttype_list = log.GetValuesFromTbl("tcenterdepositetbl^9j_enttype");
                glbObj.epoch_list = log.GetValuesFromTbl("tcenterdepositetbl^9l_epch");
                glbObj.checkno_list = log.GetValuesFromTbl("tcenterdepositetbl^6_checkno");
                glbObj.checkdate_list = log.GetValuesFromTbl("tcenterdepositetbl^7_checkdate");
                glbObj.bankname_list = log.GetValuesFromTbl("tcenterdepositetbl^8_bankname");
                glbObj.ddno_list = log.GetValuesFromTbl("tcenterdepositetbl^9_ddno");
                glbObj.dddate_list = log.GetValuesFromTbl("tcenterdepositetbl^9a_dddate");
                glbObj.accountno_list = log.GetValuesFromTbl("tcenterdepositetbl^9c_accountno");
                glbObj.ifsc_list = log.GetValuesFromTbl("tcenterdepositetbl^9d_ifsccode");                

                check = true;
            }
            log.delim = "\\.";
        }
        log.delim = "\\.";
         return check;
    }
    //get_sum runs the query and returns its first-row columns joined with "#".
        public String get_sum(String q,int args)
    {  
        glbObj.req_type = 709;
        tlvObj.glbObj.tlvStr = q;
        tlvObj.glbObj.req_type = glbObj.req_type;
        this.dblib.pme.delim = "\\^"; //for parsing after pme
        log.delim = "\\^"; //for after get_from_db    
        System.out.println("q="+q); 
        try {
            do_all_network();
            System.out.println("rcv="+log.rcv_buff);
        } catch (IOException ex) {
            Logger.getLogger(TelmeDor.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (log.error_code != 0) {
            this.dblib.pme.delim = "\\."; log.delim = "\\.";
            return "-1";
        }else{
            String sum = "";
            String arg = "";
            // Example: args 2 with first-row values "100 " and "40" gives "100#40", because each
            // value is trimmed. Each of the args columns must have a row, or get(0) throws.
            for (int i=1;i<=args;i++)
            {
                arg = "X"+"^"+i+"_"+i;
                System.out.println("arg="+arg);
                if(i==1){
                    sum = log.GetValuesFromTbl(arg).get(0).toString().trim(); 
                }else{
                    sum = sum +"#"+log.GetValuesFromTbl(arg).get(0).toString().trim();
                }                
            }                
                            
            this.dblib.pme.delim = "\\."; //After pme comeback
            log.delim = "\\."; //After get_from_db comback
            return sum;
        }
    }  
        /**
         * Sends the insert built by setTlv(28) and then tells dblib which id column it produced.
         * The employee flags are tested in order, and the first one set picks the key. With none
         * set, the caret-form transaction id key is used, which is why '^' is set only in that
         * case.
         */
        public boolean insert_into_tcentertranstbl_to_confirm() throws IOException
    {
        boolean check = false;
        if(!(glbObj.create_emp_as_user || glbObj.create_emp || glbObj.update_emp_info || glbObj.update_emp_info_usertbl)) log.delim = "\\^";
        tlvObj.setTlv(28); //Insert into transaction tbl for confirmation
        boolean ch = false;
        // skip_db_exec is set before get_from_db, whose result is not used, and the network send
        // follows in every case.
        dblib.skip_db_exec = true;
        dblib.get_from_db(glbObj.tlvStr);
        
        do_all_network();
        if (log.error_code != 0) {
            check = false;
        } else {
            if(glbObj.create_emp_as_user)
                    dblib.PostDBExec("tusertbl.1_usrid");
            else if(glbObj.create_emp)
                dblib.PostDBExec("temptbl.1_empid");
	    else if(glbObj.update_emp_info)
		dblib.PostDBExec("");
	    else if(glbObj.update_emp_info_usertbl)
		dblib.PostDBExec("");
            else dblib.PostDBExec("tcentertranstbl^1_ctransid");
            ch = true;
        }
        log.delim = "\\.";
        return ch;
    }
        /**
         * Reads one of four result sets from request 29, chosen in order by get_usrid_by_mobno,
         * get_expense_types and get_employees, with expense tags as the default. The employee
         * lists are cleared up front, and the other lists are only replaced on success. The local
         * store is tried first, and a successful reply is posted back.
         */
        public boolean get_all_tags() throws IOException
    {
	boolean check = false;
        glbObj.emp_id_lst.clear();
	glbObj.emp_name_lst.clear();
	glbObj.emp_contact_lst.clear();
	glbObj.emp_aadhar_lst.clear();
	glbObj.emp_panno_lst.clear();
	glbObj.emp_status_lst.clear();
	glbObj.emp_usrid_lst.clear();
        tlvObj.setTlv(29); //get all tags        
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if(!c) return false;            
        // go to the network only when the local db has no answer
        boolean ca = dblib.get_from_db(glbObj.tlvStr);
        if(!ca){
            do_all_network();
        }
        
        log.println("In Library" + log.error_code);
        if (log.error_code != 0) {
            check = false;
        } else {
            // Only the first user id is taken, so the mobile number must match at least one user,
            // or get(0) throws.
            if(glbObj.get_usrid_by_mobno)
		glbObj.emp_usrid = log.GetValuesFromTbl("tusertbl.1_usrid").get(0).toString();
	   else if(glbObj.get_expense_types){
                glbObj.inst_expns_type_lst = log.GetValuesFromTbl(
                    "tinstexpnstypetbl.1_distinct(type)");                        
                glbObj.inst_expns_typeid_lst = log.GetValuesFromTbl(
                    "tinstexpnstypetbl.2_expnstypeid");      
	   }else if(glbObj.get_employees)
            {
                glbObj.emp_id_lst = log.GetValuesFromTbl(
                    "temptbl.1_empid");        
                glbObj.emp_name_lst = log.GetValuesFromTbl(
                    "temptbl.2_empname");    
                glbObj.emp_contact_lst = log.GetValuesFromTbl(
                    "temptbl.3_contactno"); 
                glbObj.emp_aadhar_lst = log.GetValuesFromTbl(
                    "temptbl.4_aadharno"); 
                glbObj.emp_panno_lst = log.GetValuesFromTbl(
                    "temptbl.5_panno");
                glbObj.emp_status_lst = log.GetValuesFromTbl(
                    "temptbl.6_status");
                glbObj.emp_usrid_lst = log.GetValuesFromTbl(
                    "temptbl.7_usrid");
                // The UAN and ESN lists are not cleared above, so after a failed request they keep
                // earlier values.
                glbObj.emp_uanno_lst = log.GetValuesFromTbl(
                    "temptbl.9_uanno");
                glbObj.emp_esnno_lst = log.GetValuesFromTbl(
                    "temptbl.9a_esnno");               
            } 
            else {
                glbObj.etagid_lst = log.GetValuesFromTbl(
                        "tcenterexpnstagtbl.1_etid");
                glbObj.tag_tamount_lst = log.GetValuesFromTbl(
                        "tcenterexpnstagtbl.2_tamount");
                glbObj.tag_purpose_lst = log.GetValuesFromTbl(
                        "tcenterexpnstagtbl.3_purpose");
                glbObj.tag_tdate_lst = log.GetValuesFromTbl(
                        "tcenterexpnstagtbl.5_tdate");
                glbObj.tag_tvia_lst = log.GetValuesFromTbl(
                        "tcenterexpnstagtbl.6_tvia");
                glbObj.tag_tbank_lst = log.GetValuesFromTbl(
                        "tcenterexpnstagtbl.7_tbank");
                glbObj.tag_taccntno_lst = log.GetValuesFromTbl(
                        "tcenterexpnstagtbl.8_tacntno");
                glbObj.tag_tifsc_lst = log.GetValuesFromTbl(
                        "tcenterexpnstagtbl.9_tifsc");
                glbObj.tag_petty_lst = log.GetValuesFromTbl(
                        "tcenterexpnstagtbl.9a_petty");

            }
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        return check;
    }
    // doubles single quotes so a value stays inside its quotes, in SQL and in a TLV value
    static String escapeSql(Object value)
    {
        return String.valueOf(value).replace("'", "''");
    }
    /**
     * Builds a select from get_details. "Bank" lists the center banks of glbObj.cid, and "Account"
     * lists the accounts of cbankid_cur for that cid. Values are quoted with escapeSql, so a cid
     * of 7 gives where cid='7'. The reply is read with X^n_n keys while log.delim is '^', and
     * dblib.pme.delim is not changed.
     */
    public void get_bank_details()
    {
        // Only the account lists are cleared. The bank lists are replaced when "Bank" is read.
        glbObj.cbankdetid_lst.clear();
		glbObj.accntno_lst.clear();
		glbObj.ifsc_code_lst.clear();
        String tlvStr = "";
        
        if(glbObj.get_details.equals("Bank"))
        {
            tlvStr = "select cbankid,bankname from trueguide.tcenterbanktbl where cid='"+escapeSql(glbObj.cid)+"'";
        }
        if(glbObj.get_details.equals("Account"))
        {
            tlvStr = "select cbankdetid,accntno,ifsccode from trueguide.tcenterbankdetailstbl where cbankid='"+escapeSql(glbObj.cbankid_cur)+"' and cid= '"+escapeSql(glbObj.cid)+"'";
        }
        glbObj.req_type = 709;
        System.out.println(">>>>tlvStr="+tlvStr);
        tlvObj.glbObj.tlvStr = tlvStr;
        tlvObj.glbObj.req_type = glbObj.req_type;
        this.log.delim = "\\^";
        try {
            do_all_network();
            System.out.println("rcv="+log.rcv_buff);
        } catch (IOException ex) {
            Logger.getLogger(TelmeDor.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(glbObj.get_details.equals("Bank"))
        {
            glbObj.cbankid_lst = log.GetValuesFromTbl(
                        "X^1_1");
            glbObj.cbankname_lst = log.GetValuesFromTbl(
                        "X^2_2");
        }
        if(glbObj.get_details.equals("Account"))
        {
         glbObj.cbankdetid_lst = log.GetValuesFromTbl(
                        "X^1_1");
            glbObj.accntno_lst = log.GetValuesFromTbl(
                        "X^2_2");
            glbObj.ifsc_code_lst = log.GetValuesFromTbl(
                        "X^3_3");   
        }
        this.log.delim = "\\."; //for after get_from_db
    }
    /**
     * Writes a center bank ("Bank") or an account row ("Account" with perform "Insert" or
     * "Update") with request type 714. Success means error code 0 or 2.
     */
    public boolean add_bank_details()
    {
        glbObj.req_type = 714;
        if(glbObj.add_details.equals("Bank"))
        {
            tlvObj.glbObj.tlvStr = "insert into trueguide.tcenterbanktbl(bankname,cid) values('"+escapeSql(glbObj.bankname)+"','"+escapeSql(glbObj.cid)+"')";
        }
        if(glbObj.add_details.equals("Account"))
         {
	     	// An account insert ties the new row to cbankid_cur and cid. An update changes number
	     	// and IFSC on the row with cbankdetid_cur.
	     	if(glbObj.perform.equals("Insert"))
	    		tlvObj.glbObj.tlvStr = "insert into trueguide.tcenterbankdetailstbl(cbankid,accntno,ifsccode,cid) values('"+escapeSql(glbObj.cbankid_cur)+"','"+escapeSql(glbObj.accountno)+"','"+escapeSql(glbObj.ifsc)+"','"+escapeSql(glbObj.cid)+"')";
	     	else if(glbObj.perform.equals("Update"))
	     		tlvObj.glbObj.tlvStr = "update trueguide.tcenterbankdetailstbl set accntno='"+escapeSql(glbObj.accountno)+"' , ifsccode='"+escapeSql(glbObj.ifsc)+"' where cbankdetid='"+escapeSql(glbObj.cbankdetid_cur)+"'";
         }
        tlvObj.glbObj.req_type = glbObj.req_type;
        this.log.delim = "\\^";
        try {
            do_all_network();
        } catch (IOException ex) {
            Logger.getLogger(TelmeDor.class.getName()).log(Level.SEVERE, null, ex);
        }
        this.log.delim = "\\."; //for after get_from_db
        return log.error_code == 0 || log.error_code == 2; // 2: no rows back, as from an insert or delete        
        
    }
    /**
     * Example: working directory C:\app, instid 12 and ctrl_userid 77 give tmpPath
     * C:\app\images\photoes\12\\77.png, and the return value is file:\ followed by the same path.
     * Only the folder is created here. The image itself is not written.
     */
    public String getStudentphotoPath() {
        String imgBasePath = getCwd()+ "\\images\\photoes\\"+glbObj.instid+"\\";
        File file = new File(imgBasePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        glbObj.tmpPath = imgBasePath + "\\" + glbObj.ctrl_userid + ".png";
        return "file:\\" + imgBasePath + "\\" + glbObj.ctrl_userid + ".png";
    }
    //delete from bank and dependent tables
    public boolean delete_details()
    {
        // cbankid_cur must be non-empty for every mode, including "Account", which deletes by
        // cbankdetid_cur.
        if(glbObj.cbankid_cur.isEmpty())return false;
        String query = "";
        // "Bank" deletes the bank row, "Bank Accounts" deletes all accounts of that bank, and
        // "Account" deletes one account. Removing a bank together with its accounts takes two
        // calls.
        if(glbObj.delete_details.equals("Bank"))
        {
            query = "delete from trueguide.tcenterbanktbl where cbankid='"+escapeSql(glbObj.cbankid_cur)+"'";
        }
        if(glbObj.delete_details.equals("Bank Accounts"))
        {
            query = "delete from trueguide.tcenterbankdetailstbl where cbankid='"+escapeSql(glbObj.cbankid_cur)+"'";
        }
        if(glbObj.delete_details.equals("Account"))
        {
            query = "delete from trueguide.tcenterbankdetailstbl where cbankdetid='"+escapeSql(glbObj.cbankdetid_cur)+"'";
        }
        glbObj.req_type = 714;
        System.out.println(">>>>tlvStr="+query);
        tlvObj.glbObj.tlvStr = query;
        tlvObj.glbObj.req_type = glbObj.req_type;
        this.log.delim = "\\^";
        try {
            do_all_network();
            System.out.println("rcv="+log.rcv_buff);
        } catch (IOException ex) {
            Logger.getLogger(TelmeDor.class.getName()).log(Level.SEVERE, null, ex);
        }
        this.log.delim = "\\."; //for after get_from_db
        return log.error_code == 0 || log.error_code == 2; // 2: no rows back, as from an insert or delete        
        
    }
        /**
         * Uses the same flag order as insert_into_tcentertranstbl_to_confirm for the employee
         * cases, but with request 30 and no delimiter switch. With no flag set, nothing is posted
         * to dblib and a successful request still returns true.
         */
        public boolean insert_employee_details() throws IOException
    {
        boolean check = false;
        tlvObj.setTlv(30); //Insert into employee (temptbl and tusertbl) for confirmation
        boolean ch = false;
        dblib.skip_db_exec = true;
        dblib.get_from_db(glbObj.tlvStr);
        
        do_all_network();
        if (log.error_code != 0) {
            check = false;
        } else {
            if(glbObj.create_emp_as_user)
                dblib.PostDBExec("tusertbl.1_usrid");
            else if(glbObj.create_emp)
                dblib.PostDBExec("temptbl.1_empid");
             else if(glbObj.update_emp_info)
		dblib.PostDBExec("");
	    else if(glbObj.update_emp_info_usertbl)
		dblib.PostDBExec("");
            ch = true;
        }
        return ch;
    }
    /**
     * With get_active_ctc set it reads only the first CTC value. Otherwise it replaces the CTC,
     * status and id lists, which line up by row. Both delimiters are '^' while reading and '.' on
     * every return.
     */
    public boolean get_active_ctc_teacher() throws IOException
    {
        boolean check = false;
        this.dblib.pme.delim = "\\^";
        log.delim = "\\^";
        tlvObj.setTlv(31); //Get Valid Teacher for CTC for instid
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if(!c) { log.delim = dblib.pme.delim = "\\."; return false; }            
        
        do_all_network();
        
        if (log.error_code != 0) {
	    this.dblib.pme.delim = "\\."; //After pme comeback
            log.delim = "\\."; //Before return
            check = false;
        } else {
           if(glbObj.get_active_ctc)
            	glbObj.active_ctc = log.GetValuesFromTbl(
                    "tteacherctctbl^1_ctc").get(0).toString();
	   else{ 
		glbObj.ctc_lst = log.GetValuesFromTbl("tteacherctctbl^1_ctc");
            	glbObj.st_lst = log.GetValuesFromTbl("tteacherctctbl^2_status");
            	glbObj.ctcid_lst = log.GetValuesFromTbl("tteacherctctbl^3_ctcid");
	   } 
            this.dblib.pme.delim = "\\."; //After pme comeback
            log.delim = "\\."; //Before return
            check = true;
        }
        this.dblib.pme.delim = "\\."; //After pme comeback
        log.delim = "\\."; 
        return check;
    }


	
	/**
	 * Sends request 32 with both delimiters at '^', with no credential check and no local-store
	 * step. The result comes from the error code, and both delimiters are '.' again after a normal
	 * return.
	 */
	public boolean add_ctc_teacher() throws IOException
	{
		boolean check=false;
		
		dblib.pme.delim="\\^";//Send values
		log.delim="\\^";
                tlvObj.setTlv(32);
			      
				
			   do_all_network();
                
               if(log.error_code!=0)
               {                	
			         dblib.pme.delim="\\.";
			         log.delim=dblib.pme.delim;                    
                     check=false;

              }
              else
              {
		           check=true;
               }	
      		  
              dblib.pme.delim="\\.";
	          log.delim=dblib.pme.delim;           		 
	
              return check;
		}
	/**
	 * Same pattern as add_ctc_teacher, for request 33: no credential check and no local store, and
	 * '.' is set back on both outcomes.
	 */
	public boolean insert_into_salarytbl() throws IOException
	{
		boolean check=false;
		
		dblib.pme.delim="\\^";//Send values
		log.delim="\\^";
                tlvObj.setTlv(33);
			     				
				    do_all_network();
                 if(log.error_code!=0)
                 {                	
		         dblib.pme.delim="\\.";
		         log.delim=dblib.pme.delim;
                     check=false;

                }
               else
                {
           		  
		           dblib.pme.delim="\\.";
		           log.delim=dblib.pme.delim;
		           check=true;
                }
	
        return check;
		}
	
	/**
	 * Like insert_into_salarytbl for request 34, but a credential check runs first, and a failed
	 * check restores '.' before returning.
	 */
	public boolean insert_op_payroll() throws IOException
	{
		boolean check=false,ch=false;
		log.delim="\\^";//Send values
		dblib.pme.delim="\\^";
                tlvObj.setTlv(34);
		ch = log.check_startup_credentials(glbObj.req_type);
                    if(ch == false)
                        {
                            log.delim = dblib.pme.delim = "\\.";
                            return false;
                        }
			     				   
		do_all_network();
                    if(log.error_code!=0)
               {                	
		         log.delim="\\.";
		         dblib.pme.delim=log.delim;
		            check=false;


                }
                 else
            {
		           log.delim="\\.";
		           dblib.pme.delim=log.delim;
                   check=true;
            }		   	   
       return check;
		}
	/**
	 * Builds one select from the leave flags and reads the reply into the matching lists. Each
	 * later flag overwrites the query of an earlier one, in the order get_profiles, get_types,
	 * get_count, get_prof_details, type_cnt. Every flag that is set still reads from the same
	 * reply, so exactly one flag should be set per call.
	 */
	public void get_profiles()
	{
		
		if(glbObj.get_profiles)
		{
			glbObj.prof_id_lst.clear();
			glbObj.prof_name_lst.clear();
		}
		if(glbObj.get_types)
		{
			glbObj.leavetype_id_lst.clear();
			glbObj.leavetype_lst.clear();
		}
		if(glbObj.get_prof_details)
		{
			glbObj.dtl_prof_name_lst.clear();
			glbObj.dtl_leavetype_lst.clear();
			glbObj.dtl_allocation_lst.clear();
		}
		
		
		String tlvStr="";
		if(glbObj.get_profiles)
		{
		 tlvStr="select profid,profname from trueguide.leaveproftbl where sid='"+glbObj.sid+"'";
		}
		if(glbObj.get_types)
		{
		 tlvStr="select leavetypeid,leavetype from trueguide.leavetypetbl where sid='"+glbObj.sid+"'";
		}
                // get_count and type_cnt each read a single count(*) value, kept as text.
                if(glbObj.get_count)
		{
		 tlvStr="select count(*) from trueguide.empleaveproftbl where empid='"+glbObj.emp_id_cur+"'";
		}
		if(glbObj.get_prof_details)
		{
			tlvStr="select profname,leavetype,allocation,profid,leavetypeid from trueguide.leaveprofdetailstbl where profid='"+glbObj.prof_id_cur+"'";
		}
		if(glbObj.type_cnt)
		{
			tlvStr="select count(*) from trueguide.leaveprofdetailstbl where profid='"+glbObj.prof_id_cur+"' and leavetypeid='"+glbObj.leavetype_id_cur+"'";
		}
                glbObj.req_type=709;
                System.out.println(">>>>tlvStr="+tlvStr);
		tlvObj.glbObj.tlvStr=tlvStr;
                tlvObj.glbObj.req_type=glbObj.req_type;
		log.delim="\\^";
		dblib.pme.delim="\\^";
		try {
			do_all_network();
                        System.out.println("rcv="+log.rcv_buff);
		} catch (IOException ex) {
			Logger.getLogger(TelmeDor.class.getName()).log(Level.SEVERE, null, ex);
		}
		
		if(glbObj.get_profiles)
		{
			glbObj.prof_id_lst=log.GetValuesFromTbl("X^1_1");
		    glbObj.prof_name_lst=log.GetValuesFromTbl("X^2_2");
		}
		if(glbObj.get_types)
		{
			glbObj.leavetype_id_lst=log.GetValuesFromTbl("X^1_1");
		    glbObj.leavetype_lst=log.GetValuesFromTbl("X^2_2");
		}
		if(glbObj.get_count)
		{
			glbObj.pro_count=log.GetValuesFromTbl("X^1_1").get(0).toString();
		}
		if(glbObj.get_prof_details)
		{
			glbObj.dtl_prof_name_lst =log.GetValuesFromTbl("X^1_1");
			glbObj.dtl_leavetype_lst=log.GetValuesFromTbl("X^2_2");
			glbObj.dtl_allocation_lst=log.GetValuesFromTbl("X^3_3");
                        glbObj.dtl_leavetypeid_lst=log.GetValuesFromTbl("X^4_4");
			glbObj.dtl_profid_lst=log.GetValuesFromTbl("X^5_5");
		}
		if(glbObj.type_cnt)
		{
			glbObj.type_count_cur=log.GetValuesFromTbl("X^1_1").get(0).toString();
		}
		log.delim="\\.";
		dblib.pme.delim="\\.";
		
	}
	
	/**
	 * Builds one insert from the set flag. When several are set, the last in the order
	 * create_prof, create_leavetype, create_prof_details, bind_profile wins. Success means error
	 * code 0 or 2.
	 */
	public boolean create_profile()
	{
		glbObj.req_type=714;
		
		if(glbObj.create_prof)
		{
			tlvObj.glbObj.tlvStr="insert into trueguide.leaveproftbl(profname,sid) values('"+escapeSql(glbObj.profname)+"','"+escapeSql(glbObj.sid)+"')";
		}
		if(glbObj.create_leavetype)
		{
			tlvObj.glbObj.tlvStr="insert into trueguide.leavetypetbl(leavetype,sid) values('"+escapeSql(glbObj.leavetype)+"','"+escapeSql(glbObj.sid)+"')";
		}
		if(glbObj.create_prof_details)
		{
			tlvObj.glbObj.tlvStr="insert into trueguide.leaveprofdetailstbl(profid,leavetypeid,leavetype,allocation,profname) values('"+
		    escapeSql(glbObj.prof_id_cur)+"','"+escapeSql(glbObj.leavetype_id_cur)+"','"+escapeSql(glbObj.leavetype_cur)+"','"+escapeSql(glbObj.allocation_days)+"','"+escapeSql(glbObj.prof_name_cur)+"')";
		}
		if(glbObj.bind_profile)
		{
			tlvObj.glbObj.tlvStr="insert into trueguide.empleaveproftbl(profid,empid,sid) values('"+
			escapeSql(glbObj.prof_id_cur)+"','"+escapeSql(glbObj.emp_id_cur)+"','"+escapeSql(glbObj.sid)+"')"; 
		}
                
		
		tlvObj.glbObj.req_type=glbObj.req_type;
		log.delim="\\^";
		dblib.pme.delim="\\^";
		try {
			do_all_network();
			
		} catch (IOException ex) {
			Logger.getLogger(TelmeDor.class.getName()).log(Level.SEVERE, null, ex);
		}
		log.delim="\\.";
		dblib.pme.delim="\\.";
                return log.error_code == 0 || log.error_code == 2; // 2: no rows back, as from an insert or delete
	}
	
	/**
	 * prof_id_cur must be non-empty even when delete_type removes a leave type by
	 * leavetype_id_cur. With both flags set, only the leave type delete is sent.
	 */
	public boolean delete_profile()
	{
		if(glbObj.prof_id_cur.isEmpty())
		{
			return false;
		}
		String query="";
		if(glbObj.delete_prof)
		{
			query="delete from trueguide.leaveproftbl where profid='"+glbObj.prof_id_cur+"'";
		}
		if(glbObj.delete_type)
		{
			query="delete from trueguide.leavetypetbl where leavetypeid='"+glbObj.leavetype_id_cur+"'";
		}
                 glbObj.req_type=714;
                
		System.out.println(">>>>tlvStr="+query);
		tlvObj.glbObj.tlvStr=query;
                tlvObj.glbObj.req_type=glbObj.req_type;
		log.delim="\\^";
		dblib.pme.delim="\\^";
		try {
			do_all_network();
                        System.out.println("rcv="+log.rcv_buff);
		} catch (IOException ex) {
			Logger.getLogger(TelmeDor.class.getName()).log(Level.SEVERE, null, ex);
		}
		log.delim="\\.";
		dblib.pme.delim="\\.";
		return log.error_code == 0 || log.error_code == 2; // 2: no rows back, as from an insert or delete
	}
	
	/**
	 * Fetches the leave allocation rows of the profile bound to emp_id_cur. prof_id_cur and
	 * prof_name come from the first row, and leave type ids, names and allocations fill parallel
	 * lists. prof_id_lst and prof_name_lst are cleared here and stay empty.
	 */
	public void get_emp_profiles()  {
		glbObj.prof_id_lst.clear();glbObj.leavetype_id_lst.clear();glbObj.leavetype_lst.clear();glbObj.allocation_lst.clear();glbObj.prof_name_lst.clear();
		String tlvStr="";
		
		 tlvStr="select empleaveproftbl.profid,leavetypeid,leavetype,allocation,profname from "
				 + "trueguide.empleaveproftbl,trueguide.leaveprofdetailstbl"
				 + " where empleaveproftbl.profid=leaveprofdetailstbl.profid"
				 + " and empid='"+glbObj.emp_id_cur+"'";
		
		 glbObj.req_type=709;
		 
		 System.out.println(">>>>tlvStr="+tlvStr);
		 tlvObj.glbObj.tlvStr=tlvStr;
		 tlvObj.glbObj.req_type=glbObj.req_type;
		 log.delim="\\^";
		 dblib.pme.delim="\\^";
		 try {
			do_all_network();
			System.out.println("rcv="+log.rcv_buff);
		} catch (IOException ex) {
			Logger.getLogger(TelmeDor.class.getName()).log(Level.SEVERE, null, ex);
		}
		
		if(log.error_code!=0)
		{ log.delim=dblib.pme.delim="\\."; return; } // no profile bound to this employee, or the request failed
		glbObj.prof_id_cur=log.GetValuesFromTbl("X^1_1").get(0).toString();
		glbObj.leavetype_id_lst=log.GetValuesFromTbl("X^2_2");
		glbObj.leavetype_lst=log.GetValuesFromTbl("X^3_3");
		glbObj.allocation_lst=log.GetValuesFromTbl("X^4_4");
		glbObj.prof_name=log.GetValuesFromTbl("X^5_5").get(0).toString();
		
		log.delim="\\.";
		dblib.pme.delim="\\.";
	}
        
        /**
         * Inserts or updates the leave summary row identified by leaveKey. On a first insert,
         * consumed is consumed_days. When the key already exists, consumed becomes
         * consumed_days_new plus consumed_days and remleaves is replaced. Example: 3 days already
         * taken and 2 applied give 5.
         */
        public boolean apply_leave(String leaveKey)
	{
		
	    glbObj.req_type=714;
        
	    // consumed_days_new is the stored total read by get_leave_status. An empty value counts as
	    // 0, so a first application adds to nothing.
	    if(glbObj.consumed_days_new.equalsIgnoreCase(""))
            {glbObj.consumed_days_new="0";}
            System.out.println("this.glbObj.consumed_days_new======"+glbObj.consumed_days_new);
		System.out.println("this.glbObj.consumed_days======"+glbObj.consumed_days);
	
		// Both values must be whole numbers. Other text throws NumberFormatException before
		// anything is sent.
		int consumed = Integer.parseInt(glbObj.consumed_days_new) + Integer.parseInt(glbObj.consumed_days);
		String consumed_days = String.valueOf(consumed);
		
		
		System.out.println("consumed_days===="+consumed_days);
		
		
		tlvObj.glbObj.tlvStr="insert into trueguide.leaveapptbl (empid,usrid,allocation,consumed,profid,profname,leavetypeid,"
	    		+ "leavetype,status,remleaves,key) values('"+escapeSql(glbObj.emp_id_cur)+"','"+escapeSql(glbObj.emp_userid_cur)+"','"+escapeSql(glbObj.total_days)+"','"
	    	    +escapeSql(glbObj.consumed_days)+"','"+escapeSql(glbObj.prof_id_cur)+"','"+escapeSql(glbObj.prof_name)+"','"+escapeSql(glbObj.leavetype_id_cur)+"','"
	    		+escapeSql(glbObj.leavetype_cur)+"','1','"+escapeSql(glbObj.rem_days)+"','"+escapeSql(leaveKey)+"') on conflict(key) "
	    		+ "do update set consumed='"+escapeSql(consumed_days)+"' , remleaves='"+escapeSql(glbObj.rem_days)+"'"; 
	    	
		tlvObj.glbObj.req_type=glbObj.req_type;
		log.delim="\\^";
		dblib.pme.delim="\\^";
		try {
			do_all_network();
			
		} catch (IOException ex) {
			Logger.getLogger(TelmeDor.class.getName()).log(Level.SEVERE, null, ex);
		}
		log.delim="\\.";
		dblib.pme.delim="\\.";
            	return log.error_code == 0 || log.error_code == 2; // 2: no rows back, as from an insert or delete
	}
	
	/**
	 * Returns n copies of s. A null s gives null and an n of 0 gives "". A negative n with a
	 * non-empty s makes the starting capacity negative, and the StringBuilder constructor then
	 * throws.
	 */
	public static String repeat(String s, int n) {
	    if(s == null) {
	        return null;
	    }
	    final StringBuilder sb = new StringBuilder(s.length() * n);
	    for(int i = 0; i < n; i++) {
	        sb.append(s);
	    }
	    return sb.toString();
	}
	
	/**
	 * Centres each CRLF-separated line in a field of width characters and ends every line with
	 * CRLF. Example: width 10 and "abc" give three spaces, abc, then four spaces, since (10 - 3) /
	 * 2 = 3 spaces go to the left and the rest to the right. A line longer than width is returned
	 * as it is.
	 */
	public static String centerString(int width, String ss)
	{
		String[] split=ss.split("\r\n");
		int i=0;
		int sz=split.length;
		String ret="",s="";
		for(i=0;i<sz;i++)
		{
			s=split[i];
		ret += String.format("%-" + width  + "s", String.format("%" + (s.length() + (width - s.length()) / 2) + "s", s))+"\r\n";
		}
		return ret;
	}
	
	
	/**
	 * Appends a line break and then a form feed to the file at path, creating the file if it is
	 * missing, so a printer fed this file starts a new page after the content. IOExceptions are
	 * logged, not thrown.
	 */
	public void appendPaperEject(String path)
	{
          try {
		
              BufferedWriter writer = new BufferedWriter(new FileWriter(path, true) ); //true = append

              writer.newLine();//Add new line
              // form feed character
              writer.write(String.format("%c",12));
              writer.close();
           } catch (IOException ex) {
			Logger.getLogger(TelmeDor.class.getName()).log(Level.SEVERE, null, ex);
           }
	}
	/**
	 * Records one leave application row with status '1' and key leaveKey. Unlike apply_leave, the
	 * insert has no conflict clause, so an existing key is not updated here. Success means error
	 * code 0 or 2.
	 */
	public boolean add_leave_details_into_leaveappdetailstbl(String leaveKey)
	{
		 glbObj.req_type=714;
	    	
	    	tlvObj.glbObj.tlvStr="insert into trueguide.leaveappdetailstbl (empid,usrid,applieddate,appliedday,fromdate,tilldate,allocation,consumed,"
	    			+ "reason,profid,profname,leavetypeid,leavetype,status,remleaves,key) values('"+
	    			escapeSql(glbObj.emp_id_cur)+"','"+escapeSql(glbObj.emp_userid_cur)+"','"+escapeSql(glbObj.cur_date)+"','"+escapeSql(glbObj.cur_day)+"','"+escapeSql(glbObj.from_date_leave)+"',"
	    			+ "'"+escapeSql(glbObj.till_date_leave)+"','"+escapeSql(glbObj.total_days)+"','"+escapeSql(glbObj.consumed_days)+"','"+escapeSql(glbObj.leave_reason)+"','"+escapeSql(glbObj.prof_id_cur)+"',"
	    			+ "'"+escapeSql(glbObj.prof_name)+"','"+escapeSql(glbObj.leavetype_id_cur)+"','"+escapeSql(glbObj.leavetype_cur)+"','1','"+escapeSql(glbObj.rem_days)+"','"+escapeSql(leaveKey)+"')"; 
	    	
		tlvObj.glbObj.req_type=glbObj.req_type;
		log.delim="\\^";
		dblib.pme.delim="\\^";
		try {
			do_all_network();
			
	    	} catch (IOException ex) {
			Logger.getLogger(TelmeDor.class.getName()).log(Level.SEVERE, null, ex);
                
	    	}
	    	log.delim="\\.";
	    	dblib.pme.delim="\\.";
            	return log.error_code == 0 || log.error_code == 2; // 2: no rows back, as from an insert or delete
	
	}
	
	/**
	 * Lists every application of emp_id_cur for emp_userid_cur into fifteen parallel lists, in
	 * select order, replacing them rather than clearing them first. status_lst is also written by
	 * get_center_details and get_all_batches_for_the_institution, so whichever runs last decides
	 * its content.
	 */
	public void get_applied_leave_details()
	{
		
		
		glbObj.req_type=709;
		
		 
		 
		String tlvStr="";
		tlvStr="select leaveappid,applieddate,appliedday,fromdate,tilldate,allocation,consumed,reason,profid,"
				+ "profname,leavetypeid,leavetype,approvedate,status,remleaves from trueguide.leaveappdetailstbl "
				+ " where empid='"+glbObj.emp_id_cur+"' and usrid='"+glbObj.emp_userid_cur+"'";
		
		System.out.println(">>>>tlvStr="+tlvStr);
		tlvObj.glbObj.tlvStr=tlvStr;
		tlvObj.glbObj.req_type=glbObj.req_type;
		log.delim="\\^";
		dblib.pme.delim="\\^";
		try {
			do_all_network();
			System.out.println("rcv="+log.rcv_buff);
		} catch (IOException ex) {
			Logger.getLogger(TelmeDor.class.getName()).log(Level.SEVERE, null, ex);
		}
		
		glbObj.leaveappid_lst=log.GetValuesFromTbl("X^1_1");
		glbObj.applieddate_lst=log.GetValuesFromTbl("X^2_2");
		glbObj.appliedday_lst=log.GetValuesFromTbl("X^3_3");
		glbObj.fromdate_lst=log.GetValuesFromTbl("X^4_4");
		glbObj.tilldate_lst=log.GetValuesFromTbl("X^5_5");
		glbObj.total_allocation_lst=log.GetValuesFromTbl("X^6_6");
		glbObj.consumed_lst=log.GetValuesFromTbl("X^7_7");
		glbObj.reason_lst=log.GetValuesFromTbl("X^8_8");
		glbObj.profid_lst=log.GetValuesFromTbl("X^9_9");
		glbObj.profname_lst=log.GetValuesFromTbl("X^10_10");
		glbObj.leave_typeid_lst=log.GetValuesFromTbl("X^11_11");
		glbObj.leave_type_lst=log.GetValuesFromTbl("X^12_12");
		glbObj.approvedate_lst=log.GetValuesFromTbl("X^13_13");
		glbObj.status_lst=log.GetValuesFromTbl("X^14_14");
		glbObj.remleaves_lst=log.GetValuesFromTbl("X^15_15");
		
		log.delim="\\.";
		dblib.pme.delim="\\.";
	}

	/**
	 * Reads allocation, consumed and remaining days for one employee and leave type into the *_new
	 * fields, from the first row. On error code 2 the three fields keep their earlier values.
	 * apply_leave treats an empty consumed_days_new as 0.
	 */
	public void get_leave_status()
	{
		 
	    glbObj.req_type=709;
	    	
	    	
			 
	    String tlvStr="";
	    tlvStr="select allocation,consumed,remleaves from trueguide.leaveapptbl "
	    	+ " where empid='"+glbObj.emp_id_cur+"' and usrid='"+glbObj.emp_userid_cur+"'"
	    	+  " and leavetypeid='"+glbObj.leavetype_id_cur+"'";
	    
	    System.out.println(">>>>tlvStr="+tlvStr);
	    tlvObj.glbObj.tlvStr=tlvStr;
	    tlvObj.glbObj.req_type=glbObj.req_type;
	    log.delim="\\^";
	    dblib.pme.delim="\\^";
	    try {
	    	do_all_network();
                System.out.println("rcv="+log.rcv_buff);
	    } catch (IOException ex) {
	    	Logger.getLogger(TelmeDor.class.getName()).log(Level.SEVERE, null, ex);
		}
			
               
                if( log.error_code==2)
                {
                    log.delim="\\.";
                    dblib.pme.delim="\\.";
                    return;
                }
			  
	    glbObj.allocation_days_new=log.GetValuesFromTbl("X^1_1").get(0).toString();
	    glbObj.consumed_days_new=log.GetValuesFromTbl("X^2_2").get(0).toString();
	    glbObj.remleaves_new=log.GetValuesFromTbl("X^3_3").get(0).toString();
	    
	    log.delim="\\.";
	    dblib.pme.delim="\\.";
	}
	
	/**
	 * Lists all departments, ordered by name, into two parallel lists, replacing them in place.
	 */
	public void get_department()
	{
		String tlvStr="";
		    glbObj.req_type=709;
		     
		     		
		 tlvStr=" select deptid,deptname from trueguide.tiodepttbl order by deptname"; 
		   
		    System.out.println(">>>>tlvStr="+tlvStr);
			tlvObj.glbObj.tlvStr=tlvStr;
			tlvObj.glbObj.req_type=glbObj.req_type;
			log.delim="\\^";
			dblib.pme.delim="\\^";
			try {
				do_all_network();
				System.out.println("rcv="+log.rcv_buff);
			} catch (IOException ex) {
				Logger.getLogger(TelmeDor.class.getName()).log(Level.SEVERE, null, ex);
			}
		    
			glbObj.dept_id_lst=log.GetValuesFromTbl("X^1_1");
			glbObj.dept_name_lst=log.GetValuesFromTbl("X^2_2");
			
			log.delim="\\.";
			dblib.pme.delim="\\.";
		
	}
	
        /*
            Gets the expense types from tinstexpnstypetbl.
        */
        public void get_expense_types()
	{
		// Filtered by glbObj.cid and exp_type and ordered by type. On a non-zero error code the
		// three lists keep their earlier values.
		String tlvStr="";
		    glbObj.req_type=709;
		     
		    
		 tlvStr=" select type,expnstypeid,descr from trueguide.tinstexpnstypetbl "
                        + "where cid='"+glbObj.cid+"' and exptype='"+glbObj.exp_type+"' order by type"; 
		   
		    System.out.println(">>>>tlvStr="+tlvStr);
			tlvObj.glbObj.tlvStr=tlvStr;
			tlvObj.glbObj.req_type=glbObj.req_type;
			log.delim="\\^";
			dblib.pme.delim="\\^";
			try {
				do_all_network();
				System.out.println("rcv="+log.rcv_buff);
			} catch (IOException ex) {
				Logger.getLogger(TelmeDor.class.getName()).log(Level.SEVERE, null, ex);
			}
                        
                        if( log.error_code!=0)
                        {
                            log.delim="\\.";
                            dblib.pme.delim="\\.";
                            return;
                        }
                        
                        glbObj.inst_expns_type_lst =log.GetValuesFromTbl("X^1_1");
                        glbObj.inst_expns_typeid_lst =log.GetValuesFromTbl("X^2_2");
                        glbObj.inst_expns_descr_lst =log.GetValuesFromTbl("X^3_3");
                        
			log.delim="\\.";
			dblib.pme.delim="\\.";
		
	}


    public boolean get_all_batches_for_the_institution() throws IOException {
        boolean check = false;
        if (glbObj.ids_only) {
            boolean c = false;
            // The ids pass fills batchid_lst_opt, not batchid_lst. The name pass rebuilds
            // batchid_lst from it.
            tlvObj.setTlv(35);
            c = log.check_startup_credentials(glbObj.req_type);
            if (!c) {
                return false;
            }
            do_all_network(); //Doing Network operations
            if (log.error_code != 0) {
                check = false;
            } else {
                glbObj.batchid_lst_opt = log.GetValuesFromTbl("tbatchtbl.1_batchid");
                System.out.println("or else this is working ===========" + glbObj.batchid_lst_opt);
                check = true;
            }
        }
        if (!glbObj.ids_only) {
            boolean c = false;
            // New lists are created instead of clearing the old ones, so lists taken by a caller
            // from an earlier call keep their contents.
            glbObj.batchid_lst = new ArrayList<String>();
            glbObj.status_lst = new ArrayList<String>();
            glbObj.btc_year_lst = new ArrayList<String>();
            glbObj.batch_adm_year_lst = new ArrayList<String>();
            glbObj.prevbatch_lst = new ArrayList<String>();
            glbObj.next_batchid_lst = new ArrayList<String>();
            List batchid_lst = null;
            // batchid_lst_opt is only filled by an earlier call with ids_only set. This pass reads
            // that list and sends one request per batch id.
            batchid_lst = glbObj.batchid_lst_opt;
            for (int i = 0; i < batchid_lst.size(); i++) {
                // Set before setTlv(35) so that the request built into glbObj.tlvStr is for this
                // batch.
                glbObj.batch_id_current = batchid_lst.get(i).toString();
                tlvObj.setTlv(35);
                c = log.check_startup_credentials(glbObj.req_type);
                if (!c) {
                    return false;
                }
                // When get_from_db returns true, do_all_network is skipped and log's reply fields
                // are read as they stand.
                boolean ca = dblib.get_from_db(glbObj.tlvStr);
                log.println("Reply buff-->" + log.rcv_buff + " boolean->" + ca);
                if (!ca) {
                    do_all_network(); //Doing Network operations
                }
                // check is overwritten for each batch, so the result reflects only the last batch.
                // A failed batch adds nothing, so the five lists stay aligned with each other but
                // not with batchid_lst_opt. An empty id list returns false with empty lists.
                if (log.error_code != 0) {
                    check = false;
                } else {
                    // Only the first row of each reply is kept.
                    glbObj.batchid_lst.add(log.GetValuesFromTbl("tbatchtbl.1_batchid").get(0).toString());
                    glbObj.status_lst.add(log.GetValuesFromTbl("tbatchtbl.2_status").get(0).toString());
                    glbObj.btc_year_lst.add(log.GetValuesFromTbl("tbatchtbl.3_year").get(0).toString());
                    glbObj.prevbatch_lst.add(log.GetValuesFromTbl("tbatchtbl.4_prevbatch").get(0).toString());
                    glbObj.next_batchid_lst.add(log.GetValuesFromTbl("tbatchtbl.7_next").get(0).toString());
                    // The reply goes to dblib after it has been read, including when it came from
                    // get_from_db.
                    dblib.PostDBExec(log.rcv_buff);
                    check = true;
                }
            }
        }
        return check;
    }
    public String getInstLogoPath() {
        // Uses Windows separators. With getCwd() returning C:\app and instid 12, tmpPath becomes
        // C:\app\images\logo\\12.png and the return value is file:\C:\app\images\logo\\12.png.
        String imgBasePath = getCwd() + "\\images\\logo\\";
        File file = new File(imgBasePath);
        // Only the directory is created, and the result of mkdirs is not checked. No image file is
        // written here.
        if (!file.exists()) {
            file.mkdirs();
        }
        glbObj.tmpPath = imgBasePath+"\\"+glbObj.instid+".png";
        return "file:\\"+imgBasePath+"\\"+glbObj.instid+".png";
    }
    public String getHdrPath() {
        // Each instid gets its own header folder. With instid 12 the file is
        // images\hdr\12\\hdr.png under getCwd().
        String imgBasePath = getCwd() + "\\images\\hdr\\"+glbObj.instid+"\\";
        File file = new File(imgBasePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        glbObj.hdrPath = imgBasePath+"\\hdr.png";
        return "file:\\"+imgBasePath+"\\hdr.png";
    }
    public String getLogoPath() {
        // This writes the same tmpPath field as getInstLogoPath, but the file is logo.png in a
        // folder per instid. Whichever method runs last decides tmpPath.
        String imgBasePath = getCwd() + "\\images\\logo\\"+glbObj.instid+"\\";
        File file = new File(imgBasePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        glbObj.tmpPath = imgBasePath+"\\logo.png";
        return "file:\\"+imgBasePath+"\\logo.png";
    }

    /**
     * Same shape as get_cashbook_details, but for the institution tables and request 36. The
     * particular values here are admfee, other, misc, exp, payroll and cashtransfer.
     */
    public boolean get_cashbook_details_report() throws IOException {
        boolean ret = false;
        boolean c = false;
        tlvObj.setTlv(36);
        c = log.check_startup_credentials(glbObj.req_type);
        if (!c) {
            return false;
        }
        do_all_network(); //Doing Network operations
        // error_code 2 sets sum_amount to "None". Any other nonzero code leaves the previous
        // sum_amount in place.
        if (log.error_code == 2) {
            glbObj.sum_amount = "None";
            ret = false;
        } else {
            if (log.error_code != 0) {
                ret = false;
            } else {
                // Only the first row is used. A particular that matches none of these still
                // returns true with sum_amount unchanged.
                if (glbObj.particular.equals("admfee")) {
                    glbObj.sum_amount = log.GetValuesFromTbl("tstudfeestranstbl.1_sum(feespaid)").get(0).toString();
                }
                if (glbObj.particular.equals("other")) {
                    glbObj.sum_amount = log.GetValuesFromTbl("tstudotherfeestranstbl.1_sum(feespaid)").get(0).toString();
                }
                if (glbObj.particular.equals("misc")) {
                    glbObj.sum_amount = log.GetValuesFromTbl("tmiscfeetranstbl.1_sum(feespaid)").get(0).toString();
                }
                if (glbObj.particular.equals("exp")) {
                    glbObj.sum_amount = log.GetValuesFromTbl("texpnstranstbl.1_sum(amount)").get(0).toString();
                }
                if (glbObj.particular.equals("payroll")) {
                    glbObj.sum_amount = log.GetValuesFromTbl("tsalarytbl.1_sum(amount)").get(0).toString();
                }
                if (glbObj.particular.equals("cashtransfer")) {
                    glbObj.sum_amount = log.GetValuesFromTbl("tdepositetbl.1_sum(amount)").get(0).toString();
                }
                ret = true;
            }
        }
        return ret;
    }

    public boolean get_cashbook_and_bank_book_entries_report() throws IOException {
        boolean check = false;
        // Cleared first so that a failed request or an unmatched particular leaves the lists empty
        // instead of holding the previous report. On success most of them are replaced by new
        // lists rather than filled.
        glbObj.enttype_lst.clear();
        glbObj.remark_lst.clear();
        glbObj.trns_date_lst.clear();
        glbObj.amnt_lst.clear();
        glbObj.mode_lst.clear();
        glbObj.rep_bank_lst.clear();
        glbObj.rep_accnt_lst.clear();
        glbObj.rep_usrid_lst.clear();
        glbObj.rep_secdesc_lst.clear();
        glbObj.rep_buyee_lst.clear();
        glbObj.rep_vendor_lst.clear();
        glbObj.center_lst.clear();
        glbObj.payer_name_lst.clear();
        glbObj.dep_status_lst.clear();
        glbObj.rep_ifsc_lst.clear();
        glbObj.fbank_name_lst.clear();
        glbObj.faccount_lst.clear();
        glbObj.fifsc_lst.clear();
        glbObj.tbank_lst.clear();
        glbObj.taccnt_lst.clear();
        glbObj.tifsc_lst.clear();

        // Switch the field delimiter to '^' for this query; it is set back to '.' afterwards
        log.delim = "\\^";
        // log.delim and dblib.pme.delim are changed together, and every tag below is written with
        // '^' to match.
        dblib.pme.delim = "\\^";
        boolean c = false;
        tlvObj.setTlv(37);
        c = log.check_startup_credentials(glbObj.req_type);
        if (!c) {
            log.delim = dblib.pme.delim = "\\.";
            return false;
        }
        // This report always goes to the network and is not served from the local store.
        do_all_network(); //Doing Network operations
        if (log.error_code == 2) {
            check = false;
            dblib.pme.delim = "\\.";
            log.delim = "\\.";
        } else {
            if (log.error_code != 0) {
                check = false;
                dblib.pme.delim = "\\.";
                log.delim = "\\.";
            } else {
                // The number before each column name is its position in the reply, and it shifts
                // with cash_book_report. For admfee the cash book has usrid at 5 and secdesc at 6.
                // The bank book puts mode, bank and account at 5 to 7 and moves usrid and secdesc
                // to 8 and 9. Tag names here must match the request built by setTlv(37).
                if (glbObj.particular.equals("admfee")) {
                    glbObj.enttype_lst = log.GetValuesFromTbl("tstudfeestranstbl^4_enttype");
                    glbObj.remark_lst = log.GetValuesFromTbl("tstudfeestranstbl^2_remark");
                    glbObj.trns_date_lst = log.GetValuesFromTbl("tstudfeestranstbl^1_transdate");
                    glbObj.amnt_lst = log.GetValuesFromTbl("tstudfeestranstbl^3_feespaid");
                    if (glbObj.cash_book_report) {
                        glbObj.rep_usrid_lst = log.GetValuesFromTbl("tstudfeestranstbl^5_usrid");
                        glbObj.rep_secdesc_lst = log.GetValuesFromTbl("tstudfeestranstbl^6_secdesc");
                    }
                    if (!glbObj.cash_book_report) {
                        glbObj.mode_lst = log.GetValuesFromTbl("tstudfeestranstbl^5_mode");
                        glbObj.rep_bank_lst = log.GetValuesFromTbl("tstudfeestranstbl^6_bankname");
                        glbObj.rep_accnt_lst = log.GetValuesFromTbl("tstudfeestranstbl^7_accountno");
                        glbObj.rep_usrid_lst = log.GetValuesFromTbl("tstudfeestranstbl^8_usrid");
                        glbObj.rep_secdesc_lst = log.GetValuesFromTbl("tstudfeestranstbl^9_secdesc");
                    }
                } else {
                    // These particular names differ from those in get_cashbook_details_report.
                    // That method uses "other", "misc" and "exp" where this one uses
                    // "trnspfee"/"hostelfee", "miscfee" and the three expense kinds. An unmatched
                    // particular returns true with the cleared lists.
                    if (glbObj.particular.equals("trnspfee") || glbObj.particular.equals("hostelfee")) {
                        glbObj.enttype_lst = log.GetValuesFromTbl("tstudotherfeestranstbl^4_enttype");
                        glbObj.remark_lst = log.GetValuesFromTbl("tstudotherfeestranstbl^2_remark");
                        glbObj.trns_date_lst = log.GetValuesFromTbl("tstudotherfeestranstbl^1_transdate");
                        glbObj.amnt_lst = log.GetValuesFromTbl("tstudotherfeestranstbl^3_feespaid");
                        glbObj.rep_usrid_lst = log.GetValuesFromTbl("tstudotherfeestranstbl^8_usrid");
                        glbObj.rep_secdesc_lst = log.GetValuesFromTbl("tstudotherfeestranstbl^9_secdesc");
                        if (!glbObj.cash_book_report) {
                            glbObj.mode_lst = log.GetValuesFromTbl("tstudotherfeestranstbl^5_mode");
                            glbObj.rep_bank_lst = log.GetValuesFromTbl("tstudotherfeestranstbl^6_bankname");
                            glbObj.rep_accnt_lst = log.GetValuesFromTbl("tstudotherfeestranstbl^7_accountno");
                        }
                    } else if (glbObj.particular.equals("miscfee")) {
                        glbObj.enttype_lst = log.GetValuesFromTbl("tmiscfeetranstbl^4_enttype");
                        glbObj.remark_lst = log.GetValuesFromTbl("tmiscfeetranstbl^2_remark");
                        glbObj.trns_date_lst = log.GetValuesFromTbl("tmiscfeetranstbl^1_transdate");
                        glbObj.amnt_lst = log.GetValuesFromTbl("tmiscfeetranstbl^3_feespaid");
                        glbObj.rep_usrid_lst = log.GetValuesFromTbl("tmiscfeetranstbl^8_usrid");
                        glbObj.rep_secdesc_lst = log.GetValuesFromTbl("tmiscfeetranstbl^9_secdesc");
                        if (!glbObj.cash_book_report) {
                            glbObj.mode_lst = log.GetValuesFromTbl("tmiscfeetranstbl^5_mode");
                            glbObj.rep_bank_lst = log.GetValuesFromTbl("tmiscfeetranstbl^6_bankname");
                            glbObj.rep_accnt_lst = log.GetValuesFromTbl("tmiscfeetranstbl^7_accountno");
                        }
                    } else if (glbObj.particular.equals("indrctexpns") || glbObj.particular.equals("drctexpns") || glbObj.particular.equals("pettyexpns")) {
                        glbObj.enttype_lst = log.GetValuesFromTbl("texpnstranstbl^4_enttype");
                        glbObj.remark_lst = log.GetValuesFromTbl("texpnstranstbl^2_description");
                        glbObj.trns_date_lst = log.GetValuesFromTbl("texpnstranstbl^1_tdysdate");
                        glbObj.amnt_lst = log.GetValuesFromTbl("texpnstranstbl^3_amount");
                        glbObj.rep_buyee_lst = log.GetValuesFromTbl("texpnstranstbl^5_buyname");
                        glbObj.rep_vendor_lst = log.GetValuesFromTbl("texpnstranstbl^6_vendorname");
                        if (!glbObj.cash_book_report) {
                            glbObj.mode_lst = log.GetValuesFromTbl("texpnstranstbl^5_mode");
                            glbObj.rep_bank_lst = log.GetValuesFromTbl("texpnstranstbl^6_bankname");
                            glbObj.rep_accnt_lst = log.GetValuesFromTbl("texpnstranstbl^7_accountno");
                        }
                    } else if (glbObj.particular.equals("payroll")) {
                        glbObj.enttype_lst = log.GetValuesFromTbl("tsalarytbl^4_enttype");
                        glbObj.remark_lst = log.GetValuesFromTbl("tsalarytbl^2_remark");
                        glbObj.trns_date_lst = log.GetValuesFromTbl("tsalarytbl^1_reldate");
                        glbObj.amnt_lst = log.GetValuesFromTbl("tsalarytbl^3_amount");
                        if (!glbObj.cash_book_report) {
                            glbObj.mode_lst = log.GetValuesFromTbl("tsalarytbl^5_mode");
                            glbObj.rep_bank_lst = log.GetValuesFromTbl("tsalarytbl^6_bankname");
                            glbObj.rep_accnt_lst = log.GetValuesFromTbl("tsalarytbl^7_accountno");
                        }
                    } else if (glbObj.particular.equals("cashtransfer")) {
                        glbObj.trns_date_lst = log.GetValuesFromTbl("tdepositetbl^1_tdysdate");
                        glbObj.remark_lst = log.GetValuesFromTbl("tdepositetbl^2_description");
                        glbObj.amnt_lst = log.GetValuesFromTbl("tdepositetbl^3_amount");
                        glbObj.center_lst = log.GetValuesFromTbl("tdepositetbl^4_center");
                        glbObj.enttype_lst = log.GetValuesFromTbl("tdepositetbl^5_enttype");
                        glbObj.cby_lst = log.GetValuesFromTbl("tdepositetbl^6_cby");
                        glbObj.payer_name_lst = log.GetValuesFromTbl("tdepositetbl^7_payername");
                        glbObj.dep_status_lst = log.GetValuesFromTbl("tdepositetbl^8_status");
                        // Only the bank book reads the transfer's bank columns, including the from
                        // and to bank details from 9d to 9i.
                        if (!glbObj.cash_book_report) {
                            glbObj.mode_lst = log.GetValuesFromTbl("tdepositetbl^9_mode");
                            glbObj.rep_bank_lst = log.GetValuesFromTbl("tdepositetbl^9a_bankname");
                            glbObj.rep_accnt_lst = log.GetValuesFromTbl("tdepositetbl^9b_accountno");
                            glbObj.rep_ifsc_lst = log.GetValuesFromTbl("tdepositetbl^9c_ifsccode");
                            glbObj.fbank_name_lst = log.GetValuesFromTbl("tdepositetbl^9d_fbankname");
                            glbObj.faccount_lst = log.GetValuesFromTbl("tdepositetbl^9e_faccountno");
                            glbObj.fifsc_lst = log.GetValuesFromTbl("tdepositetbl^9f_fifsccode");
                            glbObj.tbank_lst = log.GetValuesFromTbl("tdepositetbl^9g_tbankname");
                            glbObj.taccnt_lst = log.GetValuesFromTbl("tdepositetbl^9h_taccountno");
                            glbObj.tifsc_lst = log.GetValuesFromTbl("tdepositetbl^9i_tifsccode");
                        }
                    }
                }
                check = true;
                dblib.pme.delim = "\\.";
                log.delim = "\\.";
            }
        }
        // Reached on every path past the credentials check, so later reads use '.' tags again.
        log.delim = "\\.";
        dblib.pme.delim = "\\.";
        return check;
    }
    public boolean get_student_info_student_usrid_reports() throws IOException {
        this.glbObj.rep_username_lst.clear();
        this.glbObj.rep_contact_no_lst.clear();

        boolean check = false;
        int j = 0;
        // One request per user id left in rep_usrid_lst by the previous report. A failed request
        // adds no name or number, so rep_username_lst can end up shorter than rep_usrid_lst. The
        // result reflects only the last id, and an empty list returns false.
        for (j = 0; j < this.glbObj.rep_usrid_lst.size(); j++) {
            this.glbObj.report_stud_usrid = this.glbObj.rep_usrid_lst.get(j).toString();
            // Set to '^' inside the loop because both the success and the failure path set it back
            // to '.'.
            log.delim = "\\^";
            dblib.pme.delim = "\\^";
            boolean c = false;
            this.tlvObj.setTlv(38);
            c = log.check_startup_credentials(this.glbObj.req_type);
            if (!c) {
                log.delim = dblib.pme.delim = "\\.";
                return false;
            }
            boolean ca = dblib.get_from_db(this.glbObj.tlvStr);
            if (!ca) {
                do_all_network(); //Doing Network operations
            }

            if (log.error_code != 0) {
                dblib.pme.delim = "\\.";
                log.delim = "\\.";
                check = false;
            } else {
                // Name and contact number are taken from the first row and added together, so the
                // two lists stay the same length.
                this.glbObj.rep_username_lst.add(log.GetValuesFromTbl("tusertbl^1_usrname").get(0).toString());
                this.glbObj.rep_contact_no_lst.add(log.GetValuesFromTbl("tusertbl^9_contactno").get(0).toString());

                dblib.PostDBExec(log.rcv_buff);

                dblib.pme.delim = "\\.";
                log.delim = "\\.";
                check = true;
            }
        }
        dblib.pme.delim = "\\.";
        log.delim = "\\.";
        return check;
    }
    public boolean get_treceipttbl_details() throws IOException {
        System.out.println("In plugin");
        boolean check = false;

        // get_all_tags takes priority over get_sum_tags. With neither set, the deposit rows are
        // listed, which also fills rcptid_list for a later sum call.
        if (glbObj.get_all_tags) {
            boolean c = false;
            tlvObj.setTlv(39);
            c = log.check_startup_credentials(glbObj.req_type);
            if (!c) {
                return false;
            }
            boolean ca = dblib.get_from_db(glbObj.tlvStr);
            if (!ca) {
                do_all_network(); //Doing Network operations
            }
            if (log.error_code != 0) {
                check = false;
            } else {
                glbObj.etid_list = log.GetValuesFromTbl("texpnstagtbl.1_etid");
                glbObj.et_amount_lst = log.GetValuesFromTbl("texpnstagtbl.2_tamount");
                glbObj.et_date_lst = log.GetValuesFromTbl("texpnstagtbl.3_tdate");
                glbObj.et_via_lst = log.GetValuesFromTbl("texpnstagtbl.4_tvia");
                glbObj.et_bank_lst = log.GetValuesFromTbl("texpnstagtbl.5_tbank");
                glbObj.et_account_lst = log.GetValuesFromTbl("texpnstagtbl.6_tacntno");
                glbObj.et_ifsc_lst = log.GetValuesFromTbl("texpnstagtbl.7_tifsc");
                glbObj.et_petty_lst = log.GetValuesFromTbl("texpnstagtbl.8_petty");
                glbObj.et_purpose_lst = log.GetValuesFromTbl("texpnstagtbl.9_purpose");
                check = true;
            }
        } else if (glbObj.get_sum_tags) {
            String tlvstr = "";
            int i = 0;
            // Join the request built for each receipt id into one '~'-separated request
            for (i = 0; i < glbObj.rcptid_list.size(); i++) {
                // Set before setTlv(39) so that each pass builds the request for this receipt into
                // glbObj.tlvStr, which is then collected.
                glbObj.rcptid_cur = glbObj.rcptid_list.get(i).toString();
                tlvObj.setTlv(39);
                // With receipts a, b and c the result is "req(a)~req(b)~req(c)", with no leading
                // '~'. An empty rcptid_list leaves glbObj.tlvStr empty, and that is still sent.
                if (i > 0) {
                    tlvstr = tlvstr + "~" + glbObj.tlvStr;
                } else {
                    tlvstr = tlvstr + glbObj.tlvStr;
                }
            }
            glbObj.tlvStr = "";
            glbObj.tlvStr = tlvstr;

            // Credentials are checked once for the joined request. This mode always goes to the
            // network and never consults get_from_db.
            boolean c = log.check_startup_credentials(glbObj.req_type);
            if (!c) {
                return false;
            }
            do_all_network();
            if (log.error_code != 0) {
                check = false;
            } else {
                glbObj.sum_tags_lst = log.GetValuesFromTbl("texpnstagtbl.1_sum(tamount)");
                check = true;
            }
        } else {
            boolean c = false;
            tlvObj.setTlv(39);
            c = log.check_startup_credentials(glbObj.req_type);
            if (!c) {
                return false;
            }
            boolean ca = dblib.get_from_db(glbObj.tlvStr);
            if (!ca) {
                do_all_network(); //Doing Network operations
            }
            if (log.error_code != 0) {
                check = false;
            } else {
                // The listing fills rcptid_list from the deposit ids. Column positions such as 9f
                // and 9t must match the request built by setTlv(39).
                glbObj.rcptid_list = log.GetValuesFromTbl("tdepositetbl.1_dpid");
                glbObj.trans_date_list = log.GetValuesFromTbl("tdepositetbl.9f_tdysdate");
                glbObj.feespaid_list = log.GetValuesFromTbl("tdepositetbl.2_amount");
                glbObj.mode_list = log.GetValuesFromTbl("tdepositetbl.6_mode");
                glbObj.accno_list = log.GetValuesFromTbl("tdepositetbl.9d_accountno");
                glbObj.desc_list = log.GetValuesFromTbl("tdepositetbl.3_description");
                glbObj.payername_list = log.GetValuesFromTbl("tdepositetbl.9t_payername");
                glbObj.enttype_list = log.GetValuesFromTbl("tdepositetbl.9j_enttype");
                glbObj.cby_lst = log.GetValuesFromTbl("tdepositetbl.9o_cby");
                glbObj.c_stat_lst = log.GetValuesFromTbl("tdepositetbl.9h_status");
                glbObj.c_epch_lst = log.GetValuesFromTbl("tdepositetbl.9k_epch");
                glbObj.c_bank_name_lst = log.GetValuesFromTbl("tdepositetbl.9_bankname");
                glbObj.c_ifsc_lst = log.GetValuesFromTbl("tdepositetbl.9e_ifsccode");
                check = true;
            }
        }
        return check;
    }


	/**
	 * Two-phase lookup. With ids_only set it fetches all sub caste ids; without it, it fetches one
	 * name per id already in sub_caste_id_lst, so the id call must come first. The result reflects
	 * only the last request made.
	 */
	public boolean get_sub_caste_name() throws IOException {

		boolean check = false;

		if (glbObj.ids_only) {
			tlvObj.setTlv(48);
        	boolean c = log.check_startup_credentials(glbObj.req_type);
        	if (!c) return false;
			do_all_network();
			log.println("In Library" + log.error_code);
			if (log.error_code != 0) {
				check = false;
			} else {
				// The sub caste id list is replaced, and it is the list the name pass walks.
				glbObj.sub_caste_id_lst = log.GetValuesFromTbl("psubcastetbl.1_subcasteid");
				check = true;
			}
		}

		if (!glbObj.ids_only) {
			glbObj.sub_caste_name_lst.clear();
			for (int i = 0; i < glbObj.sub_caste_id_lst.size(); i++) {
				glbObj.subcastid_cur = glbObj.sub_caste_id_lst.get(i).toString();

				tlvObj.setTlv(48);

        		boolean c = log.check_startup_credentials(glbObj.req_type);
        		if (!c) return false;
				// dblib.get_from_db is tried first; the network is used only when it returns
				// false.
				boolean ca = dblib.get_from_db(glbObj.tlvStr);
	            if (!ca) do_all_network();

				log.println("In Library" + log.error_code);
				if (log.error_code != 0) {
					check = false;
				} else {
					// Each per-id reply is read as a single row, hence get(0). On a non-zero error
					// code nothing is added, so the name list holds only ids that resolved.
					glbObj.sub_caste_name_lst.add(log.GetValuesFromTbl("psubcastetbl.1_subcaste").get(0).toString());

					// Runs only after values were read from a successful reply, so failed replies
					// never reach dblib.
					dblib.PostDBExec(log.rcv_buff);
					check = true;
				}
			}
		}
		return check;
	}

	/**
	 * Fetches either one expense sum or a batch of per-type sums, chosen by glbObj flags. Returns
	 * true only when the request succeeded.
	 */
	public boolean get_total_expense_amount_for_the_withdrawl_report() throws IOException {

		boolean check = false;

		// The flags are checked in order and only the first one set is served. Each single-sum
		// branch reads one value with get(0).
		if (glbObj.get_sum_rev_amount) {
			// The '^' delimiter is needed because the result key "texpnstranstbl^1_sum(amount)"
			// uses '^' between table and column. Every path below sets it back to '.', which the
			// other methods' keys expect. log and dblib.pme always get the same delimiter.
			this.log.delim = dblib.pme.delim = "\\^";

			tlvObj.setTlv(40);
        	boolean c = log.check_startup_credentials(glbObj.req_type);
        	if (!c) { log.delim = dblib.pme.delim = "\\."; return false; }
			do_all_network();

			if (this.log.error_code == 2) {
				this.log.delim = dblib.pme.delim = "\\.";
				check = false;
			} else if (this.log.error_code != 0) {
				check = false;
				this.log.delim = dblib.pme.delim = "\\.";
			} else {
				glbObj.sum_rev_amount = this.log.GetValuesFromTbl("texpnstranstbl^1_sum(amount)").get(0).toString();
				check = true;
				this.log.delim = dblib.pme.delim = "\\.";
			}
			this.log.delim = dblib.pme.delim = "\\.";

		} else if (glbObj.total_tagged_amount) {
			this.log.delim = dblib.pme.delim = "\\^";

			tlvObj.setTlv(40);
        	boolean c = log.check_startup_credentials(glbObj.req_type);
        	if (!c) { log.delim = dblib.pme.delim = "\\."; return false; }
			do_all_network();

			if (this.log.error_code == 2) {
				this.log.delim = dblib.pme.delim = "\\.";
				check = false;
			} else if (this.log.error_code != 0) {
				check = false;
				this.log.delim = dblib.pme.delim = "\\.";
			} else {
				glbObj.total_tag_amount = this.log.GetValuesFromTbl("texpnstagtbl^1_sum(tamount)").get(0).toString();
				check = true;
				this.log.delim = dblib.pme.delim = "\\.";
			}
			this.log.delim = dblib.pme.delim = "\\.";

		} else if (glbObj.total_spent_tag) {
			this.log.delim = dblib.pme.delim = "\\^";

			tlvObj.setTlv(40);
        	boolean c = log.check_startup_credentials(glbObj.req_type);
        	if (!c) { log.delim = dblib.pme.delim = "\\."; return false; }
			do_all_network();

			if (this.log.error_code == 2) {
				this.log.delim = dblib.pme.delim = "\\.";
				check = false;
			} else if (this.log.error_code != 0) {
				check = false;
				this.log.delim = dblib.pme.delim = "\\.";
			} else {
				glbObj.spent_tag_amount = this.log.GetValuesFromTbl("texpnstranstbl^1_sum(amount)").get(0).toString();
				check = true;
				this.log.delim = dblib.pme.delim = "\\.";
			}
			this.log.delim = dblib.pme.delim = "\\.";

		} else {

			// Clearing first means a failed request leaves an empty sum list for the chosen entry
			// type instead of sums from an earlier call. "0" selects the debit list and "1" the
			// credit list; any other value touches neither.
			if (glbObj.get_expns_amount_sum) {
				if (glbObj.w_entry_type.equals("0")) {
					glbObj.sum_expense_lst_debit.clear();
				}
				if (glbObj.w_entry_type.equals("1")) {
					glbObj.sum_expense_lst_credit.clear();
				}
			}

			// one request per expense type, joined with '~'
			String tlvstr = "";
			int i = 0;
			// Example: with expense type ids [a, b, c], tlvstr becomes r(a) + "~" + r(b) + "~" +
			// r(c), where r is the string setTlv(40) leaves in glbObj.tlvStr for that et_id_cur.
			// Only the first part has no leading "~".
			for ( i = 0; i < glbObj.w_expnse_etid_lst.size(); i++) {
				glbObj.et_id_cur = glbObj.w_expnse_etid_lst.get(i).toString();
				this.log.delim = dblib.pme.delim = "\\^";

				tlvObj.setTlv(40);
				if ( i > 0 ) {
					tlvstr = tlvstr + "~" + glbObj.tlvStr;
				} else {
					tlvstr = tlvstr + glbObj.tlvStr;
				}
			}
			glbObj.tlvStr = "";
			// The joined batch replaces glbObj.tlvStr so the single do_all_network call below
			// sends every expense type in one round trip.
			glbObj.tlvStr = tlvstr;
        	// With an empty w_expnse_etid_lst the joined text is empty, and it is still sent after
        	// the credential check.
        	boolean c = log.check_startup_credentials(glbObj.req_type);
        	if (!c) { log.delim = dblib.pme.delim = "\\."; return false; }
			do_all_network();

			if (this.log.error_code == 2) {
				this.log.delim = dblib.pme.delim = "\\.";
				check = false;
			} else if (this.log.error_code != 0) {
				check = false;
				this.log.delim = dblib.pme.delim = "\\.";
			} else {

				if (glbObj.get_expns_amount_sum) {
					if (glbObj.w_entry_type.equals("0")) {
						glbObj.sum_expense_lst_debit = this.log.GetValuesFromTbl("texpnstranstbl^1_sum(amount)");

						System.out.println("==this.glbObj.sum_expense_lst_debit++++"+glbObj.sum_expense_lst_debit);
					}
					if (glbObj.w_entry_type.equals("1")) {
						glbObj.sum_expense_lst_credit = this.log.GetValuesFromTbl("texpnstranstbl^1_sum(amount)");

						System.out.println("===this.glbObj.sum_expense_lst_credit+++"+glbObj.sum_expense_lst_credit);
					}
				}

				
				check = true;
				this.log.delim = dblib.pme.delim = "\\.";
			}
		}
		this.log.delim = dblib.pme.delim = "\\.";
		return check;
	}

	/**
	 * Lists the institution's batches, then issues one TLV 41 request per batch with
	 * get_academic_year_inst_batch set. Each batch's distinct (classid, batchid) values go into
	 * instbatchid_years_map, keyed by batch id.
	 */
	public boolean load_all_institution_batches() throws IOException {
		// Both delimiters start at '.' because every key read in this method uses the '.' form.
		this.log.delim = dblib.pme.delim = "\\.";
		boolean check = false;
		tlvObj.setTlv(41);
		boolean c = log.check_startup_credentials(glbObj.req_type);
        	if (!c) return false;
		do_all_network();

		if (this.log.error_code != 0) {
			check = false;
		} else {
			glbObj.instbatchid_lst = this.log.GetValuesFromTbl("tinstbatchtbl.1_instbatchid");
			glbObj.instbatch_lst = this.log.GetValuesFromTbl("tinstbatchtbl.2_instbatch");
			check = true;
			glbObj.get_academic_year_inst_batch = true;
			for (int i = 0; i < glbObj.instbatchid_lst.size(); i++) {
				// A fresh list is made for each batch, so no two map entries share a list.
				List academic_year_batchis_lst = new ArrayList<List>();
				glbObj.instbatchid_cur_get = glbObj.instbatchid_lst.get(i).toString();

				tlvObj.setTlv(41);
        	boolean ca = log.check_startup_credentials(glbObj.req_type);
        	// The flag is cleared before this early return, so later setTlv(41) calls build the
        	// batch list request again.
        	if (!ca) { glbObj.get_academic_year_inst_batch = false; return false; }
				do_all_network();
				// Error code 2 is taken as no rows for this batch. The map gets null and the code
				// is reset to 0 so later checks do not see a failure. Any other error stores an
				// empty list.
				if (this.log.error_code == 2) {
					this.log.error_code = 0;
					glbObj.instbatchid_years_map.put(glbObj.instbatchid_cur_get, null);
				} else {
					if (this.log.error_code != 0) {
						check = false;
					} else {
						academic_year_batchis_lst = this.log.GetValuesFromTbl("tinstclasstbl.1_distinct(classid,batchid)");
					}

					glbObj.instbatchid_years_map.put(glbObj.instbatchid_cur_get, academic_year_batchis_lst);
				}
			}
			// Cleared after the loop for the same reason, on the success path.
			glbObj.get_academic_year_inst_batch = false;
		}
		return check;
	}

	/**
	 * Same two phases as the caste lookups, for buyees and vendors. In the ids phase both id lists
	 * may be filled from one reply. Error code 2 sets the requested id lists to null.
	 */
	public boolean get_buyee_and_vendor_report() throws IOException {

		boolean check = false;

		if (glbObj.ids_only) {
			if (glbObj.get_buyee) {
			}
			if (glbObj.get_vendor) {
			}
			System.out.println("in buyee true");
			// Uses the institution-side buyee and vendor tables under request 40.
			// get_buyee_and_vendor uses the center-side tables under request 14.
			tlvObj.setTlv(40);
        	boolean c = log.check_startup_credentials(glbObj.req_type);
        	if (!c) return false;
			do_all_network();

			if (log.error_code == 2) {
				if (glbObj.get_buyee) {
					glbObj.buyeeid_lst = null;
				}
				if (glbObj.get_vendor) {
					glbObj.vendorid_lst = null;
				}
				check = false;
			} else if (log.error_code != 0) {
				check = false;
			} else {
				if (glbObj.get_buyee) {
					glbObj.buyeeid_lst = log.GetValuesFromTbl("texpensebuyeetbl.1_buyeeid");
				}

				if (glbObj.get_vendor) {
					glbObj.vendorid_lst = log.GetValuesFromTbl("texpensevendortbl.1_vandorid");
				}
				check = true;
			}
			// The ids pass returns here, so the name pass never runs in the same call.
			return check;
		}

		if (!glbObj.ids_only) {
			// One of get_buyee or get_vendor must be set in the name phase, or this list stays
			// null. With both set, vendor ids drive the loop, yet names are appended for both
			// flags.
			List expense_person_id_lst = null;
			if (glbObj.get_buyee) {
				glbObj.buyeename_lst.clear();
				expense_person_id_lst = glbObj.buyeeid_lst;
			}
			if (glbObj.get_vendor) {
				glbObj.vendorname_lst.clear();
				expense_person_id_lst = glbObj.vendorid_lst;
			}

			for (int m = 0; m < expense_person_id_lst.size(); m++) {
				glbObj.expense_person_id = expense_person_id_lst.get(m).toString();

				tlvObj.setTlv(40);
        		boolean c = log.check_startup_credentials(glbObj.req_type);
        		if (!c) return false;
				boolean ca = dblib.get_from_db(glbObj.tlvStr);
            	if (!ca) do_all_network();

				if (log.error_code == 2) {
					check = false;
				} else if (log.error_code != 0) {
					check = false;
				} else {
					if (glbObj.get_buyee) {
						glbObj.buyeename_lst.add(log.GetValuesFromTbl("texpensebuyeetbl.2_buyname").get(0).toString());
					}
					if (glbObj.get_vendor) {
						glbObj.vendorname_lst.add(log.GetValuesFromTbl("texpensevendortbl.2_vendorname").get(0).toString());
					}
					dblib.PostDBExec(log.rcv_buff);
					check = true;
				}
			}
		}
		return check;
	}

	public boolean get_student_ids_from_server_for_particular_section_opt() throws IOException {
		boolean ret = false;

		if (glbObj.oby_aplha) {
			// The joined-table keys below contain a dot ("trueguide.tusertbl"), so '.' cannot
			// separate table from column. '^' is used instead and is set back to '.' before
			// returning.
			this.log.delim = dblib.pme.delim = "\\^";
		}
		// Without oby_aplha the delimiter is not changed before the request, and the plain '.'
		// keys are read below.
		tlvObj.setTlv(42);
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if (!c) { log.delim = dblib.pme.delim = "\\."; return false; }
		do_all_network();
		if (this.log.error_code != 0) {
			ret = false;
		} else {

			if (glbObj.oby_aplha) {
				// Both lists come from one reply, so each remark lines up with its student id.
				glbObj.studids_lst = this.log.GetValuesFromTbl("tstudenttbl,trueguide.tusertbl^1_studid");
				glbObj.remarks_lst = this.log.GetValuesFromTbl("tstudenttbl,trueguide.tusertbl^2_remark");
				this.log.delim = dblib.pme.delim = "\\.";
			} else {
				glbObj.remarks_lst = this.log.GetValuesFromTbl("tstudenttbl.2_remark");
				glbObj.studids_lst = this.log.GetValuesFromTbl("tstudenttbl.1_studid");
			}
			ret = true;
		}
		this.log.delim = dblib.pme.delim = "\\.";
		return ret;
	}

	/**
	 * Fills eleven parallel lists with one entry per student id in studids_lst, so index i refers
	 * to the same student in each. A student whose lookup fails gets no entry in any list.
	 */
	public boolean get_studentids_userids_for_particular_section() throws IOException {
		glbObj.stud_userids_lst.clear();
		glbObj.stud_rollno_lst.clear();
		glbObj.stud_status_lst.clear();
		glbObj.stud_year_lst.clear();
		glbObj.subdivision_lst.clear();
		glbObj.batch_lst.clear(); 
		glbObj.reason_lst.clear(); 
		glbObj.passing_year_lst.clear();
		glbObj.adv_pay_lst.clear(); 
		glbObj.adm_status.clear();
		glbObj.afps_lst.clear();

		boolean ret = false;
		int i = 0;
		for (i = 0; i < glbObj.studids_lst.size(); i++) {
			glbObj.studid_search = glbObj.studids_lst.get(i).toString();
			// studid_search is set before setTlv(43) so each request is built for this student.
			tlvObj.setTlv(43);
        	boolean c = log.check_startup_credentials(glbObj.req_type);
        	if (!c) return false;
            boolean ca = dblib.get_from_db(glbObj.tlvStr);
            if (!ca) do_all_network();

			if (this.log.error_code != 0) {
				ret = false;
			} else {

				glbObj.stud_userids_lst.add(this.log.GetValuesFromTbl("tstudenttbl.2_usrid").get(0).toString());
				glbObj.stud_rollno_lst.add(this.log.GetValuesFromTbl("tstudenttbl.3_rollno").get(0).toString());
				glbObj.stud_status_lst.add(this.log.GetValuesFromTbl("tstudenttbl.4_status").get(0).toString());

				glbObj.stud_year_lst.add(this.log.GetValuesFromTbl("tstudenttbl.8_year").get(0).toString());
				glbObj.subdivision_lst.add(this.log.GetValuesFromTbl("tstudenttbl.9a_subdiv").get(0).toString());
				glbObj.batch_lst.add(this.log.GetValuesFromTbl("tstudenttbl.9e_batch").get(0).toString()); 
				glbObj.passing_year_lst.add(this.log.GetValuesFromTbl("tstudenttbl.9f_passingyear").get(0).toString());
				glbObj.reason_lst.add(this.log.GetValuesFromTbl("tstudenttbl.9h_reason").get(0).toString());  
				glbObj.adv_pay_lst.add(this.log.GetValuesFromTbl("tstudenttbl.9i_advpay").get(0).toString());
				glbObj.adm_status.add(this.log.GetValuesFromTbl("tstudenttbl.9j_admstat").get(0).toString()); 
				glbObj.afps_lst.add(this.log.GetValuesFromTbl("tstudenttbl.9k_afps").get(0).toString());

				log.println(" this.glbObj.stud_year_lst=====>>"+ glbObj.stud_year_lst);
				dblib.PostDBExec(log.rcv_buff);

				ret = true;
			}
		}
		return ret;
	}

	/**
	 * Fetches first, father and mother names for each user id in stud_userids_lst. stud_rollno_lst
	 * must be at least as long, since the roll number at the same index is copied alongside.
	 */
	public boolean select_category_details_userid() throws IOException {

		boolean ret = false;
		glbObj.first_name_lst = new ArrayList();
		glbObj.father_name_lst = new ArrayList();
		glbObj.mother_name_lst = new ArrayList();
		glbObj.adm_form_rollno_lst = new ArrayList();
		for (int x = 0; x < glbObj.stud_userids_lst.size(); x++) {

			glbObj.adm_form_userid = glbObj.stud_userids_lst.get(x).toString();

			// adm_form_userid is set just before, so setTlv(44) builds the request for this
			// student.
			tlvObj.setTlv(44);
        	boolean c = log.check_startup_credentials(glbObj.req_type);
        	if (!c) return false;
            boolean ca = dblib.get_from_db(glbObj.tlvStr);
            if (!ca) do_all_network();

			// Error code 2 means the student has no information row. The student is skipped in all
			// four lists and the code is reset to 0.
			if (this.log.error_code == 2) {
				this.log.error_code = 0;
			} else if (this.log.error_code == 0) {
				glbObj.first_name_lst.add(this.log.GetValuesFromTbl("tstudentinformationtbl.4_fname").get(0).toString());
				glbObj.father_name_lst.add(this.log.GetValuesFromTbl("tstudentinformationtbl.9z_fathername").get(0).toString());
				glbObj.mother_name_lst.add(this.log.GetValuesFromTbl("tstudentinformationtbl.9ab_mothername").get(0).toString());
				// Copying the roll number here keeps adm_form_rollno_lst aligned with the name
				// lists when students are skipped.
				glbObj.adm_form_rollno_lst.add(glbObj.stud_rollno_lst.get(x).toString());

				dblib.PostDBExec(log.rcv_buff);

				ret = true;

			} else {

				ret = false;
			}
		}

		return ret;
	}

	
	/**
	 * TLV 45 serves both reserved categories and religions, and the reserved_cat and get_religion
	 * flags pick which. With both set, the ids phase reads both lists from one reply. In the name
	 * phase, reserved categories are fetched before religions.
	 */
	public boolean get_reserv_cat_names() throws IOException {

		boolean check = false;

		if (glbObj.ids_only) {

			tlvObj.setTlv(45);
        	boolean c = log.check_startup_credentials(glbObj.req_type);
        	if (!c) return false;
			do_all_network();

			log.println("In Library" + log.error_code);
			if (log.error_code != 0) {
				check = false;
			} else {

				if (glbObj.reserved_cat) {
					// Categories and religions each replace only their own id list. A flag that is
					// off leaves its list untouched.
					glbObj.rsvcatid_lst = log.GetValuesFromTbl("preservcattbl.1_rsvcatid");
				}
				if (glbObj.get_religion) {
					glbObj.relid_lst = log.GetValuesFromTbl("preligiontbl.1_relid");
				}
				check = true;
			}
		}

		if (!glbObj.ids_only) {

			if (glbObj.reserved_cat) {
				glbObj.rsvcat_name_lst.clear();
				for (int i = 0; i < glbObj.rsvcatid_lst.size(); i++) {
					glbObj.rsvcatid_cur = glbObj.rsvcatid_lst.get(i).toString();
				 	
					tlvObj.setTlv(45);
        			boolean c = log.check_startup_credentials(glbObj.req_type);
        			if (!c) return false;
            		boolean ca = dblib.get_from_db(glbObj.tlvStr);
            		if (!ca) do_all_network();

					log.println("In Library" + log.error_code);
					if (log.error_code != 0) {
						check = false;
					} else {
						glbObj.rsvcat_name_lst.add(log.GetValuesFromTbl("preservcattbl.1_rsvcat").get(0).toString());
						dblib.PostDBExec(log.rcv_buff);
						check = true;
					}

				}
			}

			if (glbObj.get_religion) {
				glbObj.rel_name_lst.clear();
				for (int i = 0; i < glbObj.relid_lst.size(); i++) {
					glbObj.relid_cur = glbObj.relid_lst.get(i).toString();
					
					tlvObj.setTlv(45);
        			boolean c = log.check_startup_credentials(glbObj.req_type);
        			if (!c) return false;
            		boolean ca = dblib.get_from_db(glbObj.tlvStr);
            		if (!ca) do_all_network();

					log.println("In Library" + log.error_code);
					if (log.error_code != 0) {
						check = false;
					} else {
						glbObj.rel_name_lst.add(log.GetValuesFromTbl("preligiontbl.1_religion").get(0).toString());
						dblib.PostDBExec(log.rcv_buff);
						check = true;
					}
				}
			}
		}
		return check;
	}

	/**
	 * Same two-phase pattern as get_sub_caste_name, with TLV 46 over caste_id_lst.
	 */
	public boolean get_caste_name() throws IOException {

		boolean check = false;

		if (glbObj.ids_only) {

			tlvObj.setTlv(46);
        	boolean c = log.check_startup_credentials(glbObj.req_type);
        	if (!c) return false;
			do_all_network();

			log.println("In Library" + log.error_code);
			if (log.error_code != 0) {
				check = false;
			} else {

				glbObj.caste_id_lst = log.GetValuesFromTbl("pcastetbl.1_casteid");
				check = true;
			}
		}

		if (!glbObj.ids_only) {

			glbObj.caste_name_lst.clear();
			for (int i = 0; i < glbObj.caste_id_lst.size(); i++) {
				// castid_cur is set before setTlv(46) so each request is built for this caste id.
				glbObj.castid_cur = glbObj.caste_id_lst.get(i).toString();
				
				tlvObj.setTlv(46);
        		boolean c = log.check_startup_credentials(glbObj.req_type);
        		if (!c) return false;
            	boolean ca = dblib.get_from_db(glbObj.tlvStr);
            	if (!ca) do_all_network();

				log.println("In Library" + log.error_code);
				if (log.error_code != 0) {
					check = false;
				} else {
					glbObj.caste_name_lst.add(log.GetValuesFromTbl("pcastetbl.2_caste").get(0).toString());
					dblib.PostDBExec(log.rcv_buff);
					check = true;
				}
			}
		}
		return check;
	}

	

	

	/**
	 * Same two-phase pattern, with TLV 47 over occup_id_lst.
	 */
	public boolean get_occptn() throws IOException {

		boolean check = false;

		if (glbObj.ids_only) {

			tlvObj.setTlv(47);
        	boolean c = log.check_startup_credentials(glbObj.req_type);
        	if (!c) return false;
			do_all_network();

			log.println("In Library" + log.error_code);
			if (log.error_code != 0) {
				check = false;
			} else {

				glbObj.occup_id_lst = log.GetValuesFromTbl("poccupationtbl.1_occupid");
				check = true;
			}
		}

		if (!glbObj.ids_only) {

			glbObj.occup_lst.clear();
			for (int i = 0; i < glbObj.occup_id_lst.size(); i++) {
				// occup_id_cur is set before setTlv(47) so each request is built for this
				// occupation id.
				glbObj.occup_id_cur = glbObj.occup_id_lst.get(i).toString();
				
				tlvObj.setTlv(47);
        		boolean c = log.check_startup_credentials(glbObj.req_type);
        		if (!c) return false;
            	boolean ca = dblib.get_from_db(glbObj.tlvStr);
            	if (!ca) do_all_network();

				log.println("In Library" + log.error_code);
				if (log.error_code != 0) {
					check = false;
				} else {
					glbObj.occup_lst.add(log.GetValuesFromTbl("poccupationtbl.2_occupation").get(0).toString());
					dblib.PostDBExec(log.rcv_buff);
					check = true;
				}
			}
		}
		return check;
	}






    /*
    Get the admission form details for each student user id
     */
    public boolean get_student_details_from_userid_admission_form() throws IOException {
        // The result reflects only the last user id processed. An earlier failure can be followed
        // by a later success and still return true.
        boolean check = false;
        // Fresh lists are created on every call, so results from a previous call are dropped.
        glbObj.first_name_lst = new ArrayList();
        glbObj.father_name_lst = new ArrayList();
        glbObj.mother_name_lst = new ArrayList();
        glbObj.gender_lst = new ArrayList();
        glbObj.is_physical_handi_lst = new ArrayList();
        glbObj.caste_lst = new ArrayList();
        glbObj.reserved_category_lst = new ArrayList();
        glbObj.sslc_year_passing_lst = new ArrayList();
        glbObj.sslc_month_passing_lst = new ArrayList();
        glbObj.sslc_reg_no_lst = new ArrayList();
        glbObj.pu_one_sub_part1_lst = new ArrayList();
        glbObj.pu_one_comb_lst = new ArrayList();

        glbObj.pu_one_medium_lst = new ArrayList();
        glbObj.pu_one_instcode_lst = new ArrayList();
        glbObj.pu_two_reg_lst = new ArrayList();
        glbObj.pu_two_sub_part1_lst = new ArrayList();
        glbObj.pu_two_comb_lst = new ArrayList();

        glbObj.pu_one_sub_part2_lst = new ArrayList();
        glbObj.pu_two_sub_part2_lst = new ArrayList();

        glbObj.pu_one_do_adm_lst = new ArrayList();
        glbObj.pu_two_do_adm_lst = new ArrayList();
        glbObj.pu_two_instcode_lst = new ArrayList();
        glbObj.pu_two_medium_lst = new ArrayList();
        
        glbObj.puonestream_lst=new ArrayList();
        glbObj.putwostream_lst=new ArrayList();

        // One request is made per student user id. Position i in the result lists matches
        // stud_userids_lst position i only while every request succeeds, because a failed id adds
        // nothing.
        for (int i = 0; i < glbObj.stud_userids_lst.size(); i++) {
            // The id is stored before setTlv(49) is called on each pass.
            glbObj.adm_form_userid = glbObj.stud_userids_lst.get(i).toString();
            tlvObj.setTlv(49);
            // A credential failure returns at once, leaving lists filled only for the ids already
            // processed.
            boolean c=log.check_startup_credentials(glbObj.req_type);
          if(c==false)
            return false;
            // Unlike the other per-id lookups here, every id goes to the network and no reply is
            // posted to dblib.
            do_all_network();
            log.println("In Library" + log.error_code);
            if (log.error_code != 0) {
                check = false;
            } else {
                // get(0) takes the first row and throws if the reply holds none.
                glbObj.first_name_lst.add(log.GetValuesFromTbl("tstudentinformationtbl.4_fname").get(0).toString());
                glbObj.gender_lst.add(log.GetValuesFromTbl("tstudentinformationtbl.7_gender").get(0).toString());
                
                glbObj.is_physical_handi_lst.add(log.GetValuesFromTbl("tstudentinformationtbl.9i_isphyhandi").get(0).toString());
                glbObj.caste_lst.add(log.GetValuesFromTbl("tstudentinformationtbl.9l_caste").get(0).toString());
                glbObj.reserved_category_lst.add(log.GetValuesFromTbl("tstudentinformationtbl.9n_rescatg").get(0).toString());
                glbObj.father_name_lst.add(log.GetValuesFromTbl("tstudentinformationtbl.9z_fathername").get(0).toString());
                glbObj.mother_name_lst.add(log.GetValuesFromTbl("tstudentinformationtbl.9ab_mothername").get(0).toString());
                glbObj.sslc_year_passing_lst.add(log.GetValuesFromTbl("tstudentinformationtbl.9af_sslcyearpassing").get(0).toString());
                glbObj.sslc_month_passing_lst.add(log.GetValuesFromTbl("tstudentinformationtbl.9ag_sslcmonthpassing").get(0).toString());
                glbObj.sslc_reg_no_lst.add(log.GetValuesFromTbl("tstudentinformationtbl.9ai_sslcreg").get(0).toString());
                glbObj.pu_one_sub_part1_lst.add(log.GetValuesFromTbl("tstudentinformationtbl.9ak_puonesubp1").get(0).toString());
                glbObj.pu_one_comb_lst.add(log.GetValuesFromTbl("tstudentinformationtbl.9al_puonecomb").get(0).toString());
                glbObj.pu_one_medium_lst.add(log.GetValuesFromTbl("tstudentinformationtbl.9am_puonemedium").get(0).toString());
                glbObj.pu_one_instcode_lst.add(log.GetValuesFromTbl("tstudentinformationtbl.9an_puoneinstcode").get(0).toString());
                glbObj.pu_two_reg_lst.add(log.GetValuesFromTbl("tstudentinformationtbl.9ao_putworeg").get(0).toString());
                glbObj.pu_two_sub_part1_lst.add(log.GetValuesFromTbl("tstudentinformationtbl.9ap_putwosubp1").get(0).toString());
                glbObj.pu_two_comb_lst.add(log.GetValuesFromTbl("tstudentinformationtbl.9aq_putwocomb").get(0).toString());
                glbObj.pu_one_sub_part2_lst.add(log.GetValuesFromTbl("tstudentinformationtbl.9aac_puonesubp2").get(0).toString());
                glbObj.pu_two_sub_part2_lst.add(log.GetValuesFromTbl("tstudentinformationtbl.9aad_putwosubp2").get(0).toString());
                glbObj.pu_one_do_adm_lst.add(log.GetValuesFromTbl("tstudentinformationtbl.9aae_puonedoadm").get(0).toString());
                glbObj.pu_two_do_adm_lst.add(log.GetValuesFromTbl("tstudentinformationtbl.9aaf_putwodoadm").get(0).toString());
                glbObj.pu_two_instcode_lst.add(log.GetValuesFromTbl("tstudentinformationtbl.9aag_putwoinstcode").get(0).toString());
                glbObj.pu_two_medium_lst.add(log.GetValuesFromTbl("tstudentinformationtbl.9aah_putwomedium").get(0).toString());
                
                glbObj.puonestream_lst.add(log.GetValuesFromTbl("tstudentinformationtbl.9aaj_puonestream").get(0).toString());
                glbObj.putwostream_lst.add(log.GetValuesFromTbl("tstudentinformationtbl.9aak_putwostream").get(0).toString());
                check = true;
            }
        }
        return check;
    }





    /*
    Get today's expense information
     */
    public boolean get_todays_expenseids_optimized_report() throws IOException {
        boolean ret=false;

        // The withdrawal lists are emptied up front, so a failed request leaves them empty rather
        // than stale. On success they are replaced, not appended to.
        if(glbObj.withdrawl==true){
            
            glbObj.w_expn_amnt.clear();
        glbObj.w_expn_desc.clear();
        glbObj.w_expn_datte.clear();
        glbObj.w_expnse_bnkname.clear();
        glbObj.w_expnse_acnt_no_lst.clear();
        glbObj.w_expnse_ifsccode_lst.clear();
        glbObj.w_expnse_etid_lst.clear();
            
        }
        
        // With ids_only set, only the withdrawal lists are filled, always from the network, and
        // nothing is passed to the database layer.
        if (glbObj.ids_only ==true) {
        // Both parsers switch to the caret separator for this reply, because the column keys read
        // below use caret rather than dot. The separator is escaped because both caret and dot are
        // regular-expression metacharacters.
        log.delim=dblib.pme.delim="\\^";
            // Request 50 serves both passes, and ids_only decides which columns are read from its
            // reply.
            tlvObj.setTlv(50);
            boolean c=log.check_startup_credentials(glbObj.req_type);
          if(c==false)
            { log.delim = dblib.pme.delim = "\\."; return false; }
            do_all_network();
            if (log.error_code != 0) {
                ret = false;
                // The dot separator is put back so later requests that use dot keys still parse.
                log.delim=dblib.pme.delim="\\.";
            } else {
              
                if(glbObj.withdrawl==true){
                glbObj.w_expn_amnt=log.GetValuesFromTbl("texpnstagtbl^1_tamount");
                glbObj.w_expn_desc=log.GetValuesFromTbl("texpnstagtbl^2_purpose");
                glbObj.w_expn_datte=log.GetValuesFromTbl("texpnstagtbl^3_tdate");
                glbObj.w_expnse_bnkname=log.GetValuesFromTbl("texpnstagtbl^5_tbank");
                glbObj.w_expnse_acnt_no_lst=log.GetValuesFromTbl("texpnstagtbl^6_tacntno");
                glbObj.w_expnse_ifsccode_lst=log.GetValuesFromTbl("texpnstagtbl^7_tifsc");
                 glbObj.w_expnse_etid_lst=log.GetValuesFromTbl("texpnstagtbl^4_etid");
                }
                 log.delim=dblib.pme.delim="\\.";
                
                log.println("glbObj.expn_id_lst.." + "==" + glbObj.expn_trans_id_lst);
                ret = true;
            }
        }
        
        
        if (glbObj.ids_only==false) {
            log.delim=dblib.pme.delim="\\^";
            tlvObj.setTlv(50);
            boolean c=log.check_startup_credentials(glbObj.req_type);
          if(c==false)
            { log.delim = dblib.pme.delim = "\\."; return false; }
            
            // A result from the local database is tried first. The network is used only when that
            // lookup returns false.
            boolean ca = dblib.get_from_db(glbObj.tlvStr);
            if(ca==false)
            do_all_network();
            if (log.error_code != 0) {
                ret = false;
            } else {
               
                // All columns come from one reply, so the lists line up index by index for each
                // transaction.
                glbObj.expn_trans_id_lst=log.GetValuesFromTbl("texpnstranstbl^1_expnstransid");
                glbObj.expn_amnt=log.GetValuesFromTbl("texpnstranstbl^2_amount");
                glbObj.expn_desc=log.GetValuesFromTbl("texpnstranstbl^3_description");
                glbObj.expn_datte=log.GetValuesFromTbl("texpnstranstbl^4_tdysdate");
                glbObj.expnse_type_lst=log.GetValuesFromTbl("texpnstranstbl^5_type");
                glbObj.expnse_mode_lst=log.GetValuesFromTbl("texpnstranstbl^6_mode");
                glbObj.expnse_chkno=log.GetValuesFromTbl("texpnstranstbl^7_checkno");
                glbObj.expnse_chkdt=log.GetValuesFromTbl("texpnstranstbl^8_checkdate");
                glbObj.expnse_bnkname=log.GetValuesFromTbl("texpnstranstbl^9_bankname");
                
                glbObj.expnse_ddno_lst=log.GetValuesFromTbl("texpnstranstbl^9a_ddno");
                glbObj.expnse_ddate_lst=log.GetValuesFromTbl("texpnstranstbl^9b_dddate");
                glbObj.expnse_acnt_no_lst=log.GetValuesFromTbl("texpnstranstbl^9c_accountno");
                glbObj.expnse_ifsccode_lst=log.GetValuesFromTbl("texpnstranstbl^9d_ifsccode");
                
                glbObj.expnse_entry_type_lst=log.GetValuesFromTbl("texpnstranstbl^9j_enttype");
                glbObj.expnse_payee_lst=log.GetValuesFromTbl("texpnstranstbl^9f_buyname");
                glbObj.expnse_vendor_lst=log.GetValuesFromTbl("texpnstranstbl^9h_vendorname");
                glbObj.expnse_payee_id_lst=log.GetValuesFromTbl("texpnstranstbl^9e_buyeeid");
                glbObj.expnse_vendor_id_lst=log.GetValuesFromTbl("texpnstranstbl^9g_vandorid");
                glbObj.expnse_tds_lst=log.GetValuesFromTbl("texpnstranstbl^9k_extds");

                // The reply is passed on to the database layer after the values have been read
                // from it.
                dblib.PostDBExec(log.rcv_buff);
                
                ret = true;
            }
            log.delim=dblib.pme.delim="\\.";
        }
        
        
        return ret;
    }





    /*
    Builds a bar chart script, no network use
    */
         public String get_2d_bar(List lst1, List lst2, String label, String lable1, String lable2,int  ht){
        // Default vertical bar chart with the shared function name and element id, since fn and
        // div are empty.
        return get_2d_bar( lst1,  lst2,  label,  lable1,  lable2,"","",ht,"","");
    }

    /*
    Builds a horizontal bar chart script, no network use
    */
       public String get_2d_bar_ho(List lst1, List lst2, String label, String lable1, String lable2,String fn,String div,int  ht){
        // orientation is placed straight after the closing brace of vAxis, so it must begin with a
        // comma, as this one does.
        return get_2d_bar( lst1,  lst2,  label,  lable1,  lable2,fn,div,ht,",\nbars: 'horizontal'","");
    }
    /*
    Builds a pie chart script, no network use
    */
        public String get_2d_bar_pie(List lst1, List lst2, String label, String lable1, String lable2,String fn,String div,int  ht){
        // gtype "Pie" selects the pie chart. fn and div behave as in the bar versions.
        return get_2d_bar( lst1,  lst2,  label,  lable1,  lable2,fn,div,ht,"","Pie");
    }

    /*
    Builds a Google chart script of the given type, no network use
    */
       public String get_2d_bar(List lst1, List lst2, String label, String lable1, String lable2,String fn,String div,int  ht,String orientation,String gtype) {
        // dstuf collects one row per entry: the label, the value, and a random colour such as
        // #0000ff.
        String dstuf = "";

        int sz = 0;
        String chartArea= "        chartArea: {width: '50%'},\n";
        // With either list null, no script is produced and the caller gets an empty string.
        if (lst1 != null && lst2 != null) {

            sz = lst1.size();
            int i = 0;
            
            // An empty fn or div falls back to shared defaults. Two charts on one page need their
            // own fn and div, otherwise both callbacks run the same function and draw into the
            // same element.
            if(fn.isEmpty() == true) fn= "drawMultSeries";
             if(div.isEmpty() == true) div= "chart_div";
            div = jsText(div);
            label = jsText(label);
            lable1 = jsText(lable1);
            lable2 = jsText(lable2);
            while (i < sz) {
                // Only the label from lst1 is escaped. The value from lst2 is written unquoted as
                // a chart number, so lst2 must hold at least as many entries as lst1 and none may
                // be null, or this line throws.
                dstuf += "        ['" + jsText(lst1.get(i)) + "', " + lst2.get(i).toString() + ",'"+getGColor(i)+"'],\n";
                i++;

            }

            String draw = "";
            String measure = "";

            // Pie and Line draw the raw data. ColChart and the default bar chart draw the view,
            // which adds column 1 as a text annotation on each bar.
            if (gtype.equalsIgnoreCase("Pie")) {
                 measure = "height:"+ht+",\n";
                draw = " var chart = new google.visualization.PieChart(document.getElementById('" + div + "'));\n" + "\n"
                        + "        chart.draw(data, options);";

            } else if (gtype.equalsIgnoreCase("Line")){
                draw = " var chart = new google.visualization.LineChart(document.getElementById('" + div + "'));\n" + "\n"
                        + "        chart.draw(data, options);";
                 // Line charts get no chartArea width and no height option.
                 chartArea= "";
            }else if (gtype.equalsIgnoreCase("ColChart")){
                 measure = "height:"+ht+",\n";
                draw = "      var chart = new google.visualization.ColumnChart(document.getElementById('" + div + "'));\n"
         +"      chart.draw(view, options);\n";

            } 
            else {
                measure = "height:"+ht+",\n";
                draw = "      var chart = new google.visualization.BarChart(document.getElementById('" + div + "'));\n"
         +"      chart.draw(view, options);\n";

            }
            
        // The script loads the charts library, registers fn as its load callback and draws into
        // the element named by div. The header row names the label and value columns plus a style
        // column for the colour of each row.
        String js="<script type=\"text/javascript\" src=\"https://www.gstatic.com/charts/loader.js\"></script>\n" +
"    <script type=\"text/javascript\">\n" +
" google.charts.load('current', {packages: ['corechart', 'bar']});\n"
                +"google.charts.setOnLoadCallback("+fn+");\n" +
"\n" +
"function "+fn+"() {\n" +
"      var data = google.visualization.arrayToDataTable([\n" +
"        [ '"+lable1+"', '"+lable2+"',{ role: 'style' }],\n" +
                dstuf
                +
"      ]);\n" +
"\n" +
"      var options = {\n" +
"        title: '"+label+"',\n" +                 
                chartArea+
                    measure
                +
"        hAxis: {\n" +
"          title: '"+lable1+"',\n" +
"          minValue: 0\n" +
"        },\n" +
"        vAxis: {\n" +
"          title: '"+lable2+"'\n" +
"        }\n" +orientation+
"      };\n" +
"\n" +
"   var view = new google.visualization.DataView(data);\n" +
"      view.setColumns([0, 1,\n" +
"                       { calc: \"stringify\",\n" +
"                         sourceColumn: 1,\n" +
"                         type: \"string\",\n" +
"                         role: \"annotation\" },\n" +
"                       2]);"+
                    draw
                +"    } </script>";

            return js;
        } else {
            return "";
        }

    }

    /*
    Builds a multi series bar chart script, no network use
    */
         public String get_nd_bar(List X, Map<String, ArrayList> dataMap, String label, String lable1, String lable2,String fn,String div,int ht,String orientation) {

             // Builds one row per X entry with one value per series in dataMap order. Example: X
             // [Jan, Feb] and series a [1, 2] and b [3, 4], iterated a then b, give a header of an
             // empty name, 'a' and 'b', then rows ['Jan',1,3] and ['Feb',2,4].
             String dstuf = "";
             String heads="['',";
             
             int sz = 0;
             sz = X.size();
             int i = 0;
             

             // The header is built from one pass over the map and each row from another pass
             // below. Column order stays consistent only as long as the map is not changed in
             // between.
             for (Map.Entry<String, ArrayList> entry : dataMap.entrySet()) {
                 String key = entry.getKey();
                 heads+="'"+jsText(key)+"',";
                 
             }
             heads+="],\n";
             label = jsText(label);
             lable1 = jsText(lable1);
             lable2 = jsText(lable2);
            
             if(fn.isEmpty() == true) fn= "drawMultSeries";
             if(div.isEmpty() == true) div= "chart_div";
             div = jsText(div);
             while (i < sz) {
                 

                 String key = jsText(X.get(i));
                 dstuf += "        ['" + key + "'";

                 

                 for (Map.Entry<String, ArrayList> e : dataMap.entrySet()) {

                     List lst = e.getValue();
                     // Every series list must hold at least X.size() entries, otherwise get(i)
                     // throws.
                     dstuf += ","+lst.get(i).toString();
                     
                 }
                 
                 
                 dstuf +="],\n";
                 i++;

             }

             // Unlike get_2d_bar, this always uses the bar chart type and draws the raw data, not
             // the annotated view.
             String js = "<script type=\"text/javascript\" src=\"https://www.gstatic.com/charts/loader.js\"></script>\n"
                     + "    <script type=\"text/javascript\">\n"
                     + " google.charts.load('current', {packages: ['corechart', 'bar']});\n"
                     + "google.charts.setOnLoadCallback(" + fn + ");\n"
                     + "\n"
                     + "function " + fn + "() {\n"
                     + "      var data = google.visualization.arrayToDataTable([\n"
                     + heads
                     + dstuf
                     + "      ]);\n"
                     + "\n"
                     + "      var options = {\n"
                     + "        title: '" + label + "',\n"
                     + "        chartArea: {width: '50%'},\n"
                     + "height:"+ht+",\n"
                     + "        hAxis: {\n"
                     + "          title: '" + lable1 + "',\n"
                     + "          minValue: 0\n"
                     + "        },\n"
                     + "        vAxis: {\n"
                     + "          title: '" + lable2 + "'\n"
                     + "        }\n" +orientation
                     + "      };\n"
                     + "\n"
                     + "   var view = new google.visualization.DataView(data);\n"
                     + "      view.setColumns([0, 1,\n"
                     + "                       { calc: \"stringify\",\n"
                     + "                         sourceColumn: 1,\n"
                     + "                         type: \"string\",\n"
                     + "                         role: \"annotation\" },\n"
                     + "                       " + (dataMap.size() > 1 ? "2" : "") + "]);" // column 2 is the second series
                     + "      var chart = new google.visualization.BarChart(document.getElementById('" + div + "'));\n"
                     + "      chart.draw(data, google.charts.Bar.convertOptions(options));\n"
                     + "    } </script>";

             return js;

         }

    /*
    Returns a random chart color
    */
         private String getGColor(int i) {
             
             String color = "silver";
            Random random = new Random();
            // The bound is exclusive, so this gives 0 to 0xFFFFFF inclusive. %06x pads to six hex
            // digits, so 255 becomes #0000ff. The index is not used, and colours change on every
            // render.
            int rand_num = random.nextInt(0xffffff + 1);

// format it as hexadecimal string
           color = String.format("#%06x", rand_num);
           return color;
             
         }

    /*
    Encodes a value as the content of a quoted JavaScript string inside a script block
    */
         private static String jsText(Object o) {
             String s = String.valueOf(o);
             StringBuilder sb = new StringBuilder(s.length());
             for (int k = 0; k < s.length(); k++) {
                 char ch = s.charAt(k);
                 // U+2028 and U+2029 count as line terminators in older JavaScript string
                 // literals, so they are escaped along with the control characters below 0x20.
                 if (ch == '\\' || ch == '\'' || ch == '"' || ch == '<' || ch == '>' || ch == '&'
                         || ch < 0x20 || ch == 0x2028 || ch == 0x2029) {
                     sb.append(String.format("\\u%04x", (int) ch));
                 } else {
                     sb.append(ch);
                 }
             }
             return sb.toString();
         }

    /*
        Sends the given query and returns the first value of the reply, or "-1"
    */
          public String non_select_incm_all(String q) {
            // The request type and query text are set directly here instead of through setTlv.
            glbObj.req_type=714;
               tlvObj.glbObj.tlvStr=q;
               tlvObj.glbObj.req_type=glbObj.req_type;
            log.delim=dblib.pme.delim="\\^";
           try {
               do_all_network();
               System.out.println(" this.glbObj.inc_value="+log.rcv_buff);
           } catch (IOException ex) {
               Logger.getLogger(TelmeDor.class.getName()).log(Level.SEVERE, null, ex);
           }
           // An error code (2 is no rows), or a reply with no values, gives the text -1.
           if(log.error_code!=0){
               log.delim=dblib.pme.delim="\\.";
               return "-1";
           }
            // Same read as non_select: the first value of column 1, with both delimiters set back
            // before returning.
            List l1 = log.GetValuesFromTbl("X^1_1");
            System.out.println("l1="+"=>"+l1);
            log.delim=dblib.pme.delim="\\.";
            if (l1 != null && l1.size() > 0) {
                    return  l1.get(0).toString();
                }
            
            return "-1";
    }
    
  /*
    Get Section Id
  */  
  public boolean select_secdesc_tclasectbl_ids() throws IOException {
        boolean ret = false;
        
            // One network request with no local-store step. The section id list is replaced only
            // on success.
            tlvObj.setTlv(51);
            boolean c=log.check_startup_credentials(glbObj.req_type);
          if(c==false)
            return false;
            do_all_network();
            if (log.error_code != 0) {
                ret = false;
            } else {
                // This replaces clasec_id_lst, the list that select_secdesc_tclasectbl walks one
                // id at a time.
                glbObj.clasec_id_lst=log.GetValuesFromTbl("tclasectbl.1_clasecid");
                
                
                ret = true;
            }
        return ret;
    }
    
    /*
    Fetch Section Names Based On Section Id
    */
    public boolean select_secdesc_tclasectbl() throws IOException {
        boolean ret = false;
        
        // Both lists are cleared before the loop, so they hold only this call's sections.
        glbObj.sec_id_lst.clear();glbObj.sec_desc_batch_lst.clear();
        // ret reflects only the last section id processed.
        for (int i = 0; i < glbObj.clasec_id_lst.size(); i++) {
            // clasecid_cur is set before setTlv(51) so each request is built for this section.
            glbObj.clasecid_cur = this.glbObj.clasec_id_lst.get(i).toString();
            tlvObj.setTlv(51);
            boolean c=log.check_startup_credentials(glbObj.req_type);
          if(c==false)
            return false;
            // The local database is tried before the network for each section.
            boolean ca = dblib.get_from_db(glbObj.tlvStr);
            if(ca==false)
            do_all_network();
            
            if (log.error_code != 0) {
                ret = false;
            } else {
                // sec_id_lst receives section descriptions read from the first row of each reply,
                // not ids. sec_desc_batch_lst gets that row's batch at the same index.
                glbObj.sec_id_lst.add(log.GetValuesFromTbl("tclasectbl.1_secdesc").get(0).toString());
                glbObj.sec_desc_batch_lst.add(log.GetValuesFromTbl("tclasectbl.8_batch").get(0).toString());
                
                dblib.PostDBExec(log.rcv_buff);
                ret = true;
            }
        }
        return ret;
    }

    /*
    Get The Subject Id For Teacher
    */
   
    public boolean get_subid_from_tteacherdcstbl() throws IOException {
        // A single network request. The local store is not consulted and nothing is posted to it.
        tlvObj.setTlv(52);
       boolean c=log.check_startup_credentials(glbObj.req_type);
          if(c==false)
            return false;
        do_all_network();
        boolean check = false;
        log.println("In Library" + log.error_code);
        if (log.error_code != 0) {
            check = false;
        } else {
            // The subject id list is replaced as a whole, not appended to.
            glbObj.teacher_sub_id_lst = log.GetValuesFromTbl("tteacherdcsstbl.1_subid");
            log.println("teacher_sub_id_lst==" + glbObj.teacher_sub_id_lst);
            check = true;
        }
        return check;
    }
    /*
    Get Subject Name Based On Subject Id
    */
      
    public boolean get_subject_names() throws IOException {
        boolean check = false;
        // The three lists are cleared and then filled in step, one entry per subject id that
        // succeeds.
        glbObj.cncpt_sub_name_lst.clear();
        glbObj.cncpt_subid_lst_2.clear();
        glbObj.sub_type_lst.clear();
        int j = 0;
        
        for (j = 0; j < this.glbObj.cncpt_subid_lst.size(); j++) {
            // cncpt_subid is set before setTlv(53) so each request is built for this subject id.
            glbObj.cncpt_subid = glbObj.cncpt_subid_lst.get(j).toString();
            tlvObj.setTlv(53);
            boolean c=log.check_startup_credentials(glbObj.req_type);
          if(c==false)
            return false;
            // Each subject id is looked up in the local database first and fetched over the
            // network only if that lookup fails.
            boolean ca = dblib.get_from_db(glbObj.tlvStr);
            if(ca==false)
            do_all_network();
            
            if (log.error_code != 0) {
                check = false;
            } else {
                glbObj.cncpt_sub_name_lst.add(log.GetValuesFromTbl("psubtbl.1_subname").get(0).toString());
                // cncpt_subid_lst_2 takes the subject id echoed in the reply, so it stays aligned
                // with the names even when some ids in cncpt_subid_lst fail.
                glbObj.cncpt_subid_lst_2.add(log.GetValuesFromTbl("psubtbl.5_subid").get(0).toString());
                glbObj.sub_type_lst.add(log.GetValuesFromTbl("psubtbl.6_subtype").get(0).toString());
                
                dblib.PostDBExec(log.rcv_buff);
                check = true;
            }
        }
        // check reflects only the last subject id processed.
        return check;
    }
}
