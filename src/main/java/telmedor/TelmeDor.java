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

public class TelmeDor
{
    public TGCentralizeGlb glbObj = null;
    public TGCentralizeTlv tlvObj = null;
    public TrueGuideLibrary log = null;
    public TGCentralizeDBLib dblib = null;
    public Reports_Lib Reports_Lib = null;
    public fileFormatUtil_2 excel = null;
    public TrueGuideLogin loginobj = null;

    public TGFeesLib FeesObj = null;


    public TelmeDor(TelmeDor obj)
    {
        excel=new fileFormatUtil_2();

        
        this.glbObj=new TGCentralizeGlb();
        this.tlvObj=new TGCentralizeTlv(this.glbObj);
        this.Reports_Lib = new Reports_Lib();
        this.Reports_Lib.glbObj = this.glbObj;
        this.Reports_Lib.tlvObj = this.tlvObj;
        
        this.FeesObj = new TGFeesLib();
        this.FeesObj.glbObj = this.glbObj;
        this.FeesObj.tlvObj = this.tlvObj;
        

        this.Reports_Lib.log=obj.log;
        this.Reports_Lib.dblib=obj.dblib;
       
        this.Reports_Lib.loginobj=obj.loginobj;
        this.dblib=obj.dblib;

        this.FeesObj.log=obj.log;
        this.FeesObj.dblib=obj.dblib;
       
        this.FeesObj.loginobj=obj.loginobj;

        
        this.log=obj.log;
        this.loginobj=(obj.loginobj);
    }


    public TelmeDor()
    {
        this.glbObj=new TGCentralizeGlb();
        this.tlvObj=new TGCentralizeTlv(this.glbObj);
        this.log=new TrueGuideLibrary();
        this.loginobj=new TrueGuideLogin(log);
        this.dblib=new TGCentralizeDBLib(log);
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
        this.dblib.initParser(this.log);

        this.dblib.CreateCentralizeSchema();

        TrueGuideLibrary.isjava=true;
    }


    public File upload_and_exec(String path) 
    {
        this.glbObj.req_type=557;
        this.glbObj.tlvStr=path;
        
        
        try {
            do_all_network();
            log.sendImage(100, path);
            
            System.out.println("Sending 1002 ==="+path);
            glbObj.req_type=1002;
            glbObj.tlvStr=path;
            do_all_network();
        } catch (IOException ex) {
            Logger.getLogger(TelmeDor.class.getName()).log(Level.SEVERE, null, ex);
        }
        File DFile=null;
        try {
            DFile=Download_File("/var/trueguide/pic/ins_err.txt","ins_err.txt");
        } catch (IOException ex) {
            Logger.getLogger(TelmeDor.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        return DFile;
    }

    
    
        
   

    public boolean view_bills_for_generated_tag_tbiilstbl() throws IOException
    {
        boolean ret=false;
        this.log.delim="\\.";
        this.tlvObj.setTlv(226);
        this.tlvObj.glbObj.req_type=1000;
        
        boolean c=this.log.check_startup_credentials(this.glbObj.req_type);
        if(!c)
            return false;
        do_all_network();
       
        if(this.log.error_code!=0)
            ret=false;
        else
        {
            this.glbObj.bill_id_lst=this.log.GetValuesFromTbl("tbillstbl.1_bid");
            this.glbObj.bill_no_lst=this.log.GetValuesFromTbl("tbillstbl.2_billno");
            this.glbObj.bill_tag_lst=this.log.GetValuesFromTbl("tbillstbl.3_billtag");
            this.glbObj.bill_from_date_lst=this.log.GetValuesFromTbl("tbillstbl.4_bfrmdate");
            this.glbObj.bill_to_date_lst=this.log.GetValuesFromTbl("tbillstbl.5_btodate");
            this.glbObj.bill_freez_status_lst=this.log.GetValuesFromTbl("tbillstbl.6_freez");
        
        }
        System.out.println("billtag List===="+this.glbObj.bill_tag_lst);
        return ret;
    }
    public static int calculateDuration(Date startDate,Date endDate,List weekly_off)
    {
        
        Calendar startCal = Calendar.getInstance();
        startCal.setTime(startDate);
        Calendar endCal = Calendar.getInstance();
        endCal.setTime(endDate);
        int workDays = 0;

        if (startCal.getTimeInMillis() > endCal.getTimeInMillis()) {
            startCal.setTime(endDate);
            endCal.setTime(startDate);
        }

        //exclude weekly_off
        int i=0;
        int sz=weekly_off.size();
        boolean cont=false;
        do {
            //excluding start date
            cont=false;
            startCal.add(Calendar.DAY_OF_MONTH, 1);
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
        } while (startCal.getTimeInMillis() <= endCal.getTimeInMillis()); //including end date

        return workDays;
    }
    public static int tot_workingdays(List weekly_offs)
    {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = 1;

        c.set(year, month, day);

        int numOfDaysInMonth = c.getActualMaximum(Calendar.DAY_OF_MONTH);

        Date st = c.getTime();
        c.add(Calendar.DAY_OF_MONTH, numOfDaysInMonth - 1);
        Date end = c.getTime();
        int calculateDuration = calculateDuration(st,end,weekly_offs);
        return calculateDuration;
        
    }
    
    
    public void Set_MobileNumber(String mbl)
    {
        
        loginobj.tutil.SetMobileNumber(mbl);
    }
    
    public void Set_passWord(String pass)
    {
        
        loginobj.tutil.SetPassword(pass);
        
    }
    public boolean Reg_Get_UserID() throws IOException
    {
        boolean check=false;
        boolean i =loginobj.reg_get_usrid(1);
       
        log.println("Boolean check-->"+i);
        glbObj.userid=loginobj.tutil.GetUserID();
        log.println("error code inside -->"+glbObj.userid);
        return check;
    }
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
    public boolean resend_otp() throws IOException 
    {
        boolean check = loginobj.resend_otp();
        
        return check;
    }
    
    String getCwd()
    {
        return java.nio.file.Paths.get(".").toAbsolutePath().normalize().toString();
    }
    public File Download_File(String server_path,String localpath) throws IOException 
    {
        this.tlvObj.setTlv(558);
        this.glbObj.tlvStr=server_path;
        java.nio.file.Path pathToFile=null;

        {
            pathToFile = java.nio.file.Paths.get(getCwd() + localpath);
            java.nio.file.Files.createDirectories(pathToFile.getParent());
            java.nio.file.Files.deleteIfExists(pathToFile);
            java.nio.file.Files.createFile(pathToFile);
        }

       
        log.println("working======" + pathToFile);
        System.out.println("working======" + pathToFile);

        this.log.skip_comp=true;
        do_all_network();
        this.log.skip_comp=false;
        log.println("Pulling file=======");
        this.log.save_image_replace(559, getCwd() + localpath);
        return pathToFile.toAbsolutePath().toFile();
    }

    public boolean Set_OtpFun() throws IOException 
    {
        boolean check = loginobj.set_otpfun();
        return check;
        
    }

    public void setotp(String otp) throws IOException
    {
        
        loginobj.SetUtilityOpt(otp);
        
    }
    public boolean ConfirmOtp() throws IOException 
    {
        boolean check = loginobj.confirm_otp();

        return check;
        
    }
    private String     version;
    public void init_login(TrueGuideLibrary lg)
    {
        loginobj= new TrueGuideLogin(lg); 
    }
    
    public  void Set_ModuleIDAndRoleID() throws IOException
    {
        log.Module_ID = "academic";
        log.Role_id = "central";
        version = "1";
        log.version = version;

        loginobj.SetttingModuleAndRole(log.Module_ID, log.Role_id, version);
        
    }  
    public boolean do_all_network() throws IOException
    {
        this.log.error_code=0;
        this.log.performFulloperation(tlvObj.glbObj.req_type, tlvObj.glbObj.tlvStr.length(), tlvObj.glbObj.tlvStr);

        return true;

    }
    public void set_system_date_and_time() 
    {
        
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd#HH:mm:ss");
        Date date = new Date();
        String today_date= dateFormat.format(date);
        String dt[]=today_date.split("#");
        this.glbObj.sysDate = dt[0];
        this.glbObj.sysTime = dt[1];
    }
     public void set_todays_day_and_date () 
    {
        Date date = new Date();
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        
        String tdate = dateFormat.format(date).toString();
        this.glbObj.todays_date=tdate;
        this.glbObj.todays_day = new SimpleDateFormat("EE", Locale.ENGLISH).format(date.getTime());
        
    }


   

   
    
    public boolean handleLogin_select_user_id_central() throws IOException
    {
        boolean check = false;
        loginobj.handleLogin_select_user_id();
        
        this.glbObj.userid = loginobj.userid;
        this.glbObj.status = loginobj.status;

        return check;
    }
    
    

    private void get_generic_data_ex(boolean rem, String loadType) {
        String tlvStr = "";

        String tlvStr2 = "";
        
        this.glbObj.req_type= 709;

        if(loadType.isEmpty()){
            tlvStr= this.glbObj.tlvStr2+"  limit  "+this.glbObj.req_count+" offset "+this.glbObj.from_row;

             System.out.println("Generic tlvStr="+tlvStr);
        }
        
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

        this.tlvObj.glbObj.tlvStr = tlvStr;
        this.tlvObj.glbObj.req_type = this.glbObj.req_type;

        TrueGuideLibrary log = this.log;
        dblib.pme.delim = "\\^";
        log.delim    = "\\^";

        try 
        {
            do_all_network();
            System.out.println("rcv=" + this.log.rcv_buff);
        } catch (IOException ex) {
            Logger.getLogger(TelmeDor.class.getName()).log(Level.SEVERE, null, ex);
        }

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

        l1 = this.log.GetValuesFromTbl("X^1_1");

        int i = 0;

        if (l1 != null && l1.size()>0 &&loadType.isEmpty()) {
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
                    if(tmpL == null)
                        return;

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

                return;
            }
        }
        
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
  
        for (i = 0; i < l1.size(); i++)
        {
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
            if(loadType.equalsIgnoreCase("SF_ACC_LOGIN_DET")){
            
                this.glbObj.slf_pfid.add(l1.get(i).toString());
                this.glbObj.slf_uid.add(l2.get(i).toString());
                this.glbObj.slf_sid.add(l3.get(i).toString());
                this.glbObj.slf_status.add(l4.get(i).toString());
                this.glbObj.slf_season.add(l5.get(i).toString());
                this.glbObj.slf_season_name.add(l6.get(i).toString());
                this.glbObj.slf_factory_name.add(l7.get(i).toString());
            }
            
            if(loadType.equalsIgnoreCase("GET_INCM_HEADS")){
            
                this.glbObj.incm_heads_prepop_lst.add(l1.get(i).toString());
            }
            if(loadType.equalsIgnoreCase("GET_STUD_FEES_PROFILES")){
            
                this.glbObj.icm_profid_lst.add(l1.get(i).toString());
                this.glbObj.icm_profile_name.add(l2.get(i).toString());
            }
             if(loadType.equalsIgnoreCase("GET_CLASSES")){
            
                this.glbObj.gen_classid_lst.add(l1.get(i).toString());
                this.glbObj.gen_classname_lst.add(l2.get(i).toString());
                this.glbObj.gen_batch_lst.add(l3.get(i).toString());
                this.glbObj.gen_batchid_lst.add(l4.get(i).toString());
            }
             
              if(loadType.equalsIgnoreCase("GET_PROF_DEMAND_SUM")){
                  

                    feesRepObj obj = this.glbObj.finRepMap.get(l1.get(i).toString());
                    if (obj == null) 
                    {
                        obj = new feesRepObj();
                        obj.username = l3.get(i).toString();
                        amntObj amtobj = obj.amntMap.get(l4.get(i).toString() + "-" + l1.get(i).toString());

                        if (amtobj == null) {
                            amtobj = new amntObj();
                            amtobj.demand_sum = l2.get(i).toString();
                            amtobj.profilename = l5.get(i).toString();

                            obj.amntMap.put(l4.get(i).toString() + "-" + l1.get(i).toString(), amtobj);
                        }

                        this.glbObj.finRepMap.put(l1.get(i).toString(), obj);
                    }
                    
                    System.out.println("this.glbObj.finRepMap========"+this.glbObj.finRepMap);
                   
                    }
              
              if(loadType.equalsIgnoreCase("GET_PROF_CR_DR_SUM")){
                  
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
        dblib.pme.delim = "\\.";
        log.delim    = "\\.";
    }

    private int getRecLen(String l) 
    {
        String split[] = l.split("&record#2");
        String pr = split[0];
        String sp[] = pr.split("&");
        String last = sp[sp.length-1];
        String maxRecords = last.split("#")[0].split("_")[1];

        return Integer.parseInt(maxRecords);
    }

    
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
    
    
}
