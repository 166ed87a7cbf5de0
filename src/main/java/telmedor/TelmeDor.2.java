package telmedor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import tgcentralizedblib.TGCentralizeDBLib;

import trueguidelibrary.TrueGuideLibrary;

import trueguidelogindesktop.TrueGuideLogin;

public class TelmeDor {
    public TGCentralizeGlb glbObj = null;
    public TGCentralizeTlv tlvObj = null;
    public TrueGuideLibrary log = null;
    public TGCentralizeDBLib dblib = null;
    public TrueGuideLogin loginobj = null;

   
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
    
    public boolean  get_generic_ex(String loadType)
    {
        this.glbObj.from_row=0;int temp = 0;int i = 0;int ret = 0;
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
            
        this.glbObj.to_row=this.glbObj.from_row+this.glbObj.req_count;
        boolean rem=true;
        // Fetch page after page until a page comes back short
        do{
            this.get_generic_data_ex(rem,loadType);
            rem=false;
            temp=this.glbObj.to_row;
            this.glbObj.from_row=temp;
            this.glbObj.to_row=this.glbObj.from_row+this.glbObj.req_count;
            this.glbObj.Recs=ret=getRecordCount(this.log.rcv_buff);
            this.glbObj.tot_rec+=this.glbObj.req_count;
            System.out.println("ret=="+ret+" this.glbObj.req_count="+this.glbObj.req_count);
            if(ret >= this.glbObj.req_count)
            System.out.println(">>this.glbObj.count==="+this.glbObj.req_count+"this.glbObj.from_row==="+this.glbObj.from_row
                    +"this.glbObj.to_row==="+this.glbObj.to_row);
            
        }while(ret >= this.glbObj.req_count);
            this.glbObj.tot_rec=0;
            this.log.delim = dblib.pme.delim = "\\.";
            System.out.println("this.glbObj.Recs="+this.glbObj.Recs);
            return true;
        }
           
    public PrintWriter get_writer_stream()
    {
         File file = new File(this.glbObj.filepath);
        if (!file.exists()) {
            file.mkdirs();
        }  
        
      File htmlFile = new File(this.glbObj.htmlPath);
        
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
   
    public void createReport(String tableStr, String fileName) {
         File file = new File(this.glbObj.filepath + "/" + fileName);
         PrintWriter writer = null;
         if(file.exists())
         {
         file.delete();
         }
         
          this.glbObj.htmlPath = new StringBuilder().append(this.glbObj.filepath).append("/").append(fileName).toString();
          writer = this.get_writer_stream();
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
         
         String hdrHtml = get_header_html();
         writer.println(hdrHtml + tableStr);
         writer.println("</body></html>");
         writer.close();
       }
    public boolean checkIfFileExists(String fileName)
    {
       boolean ret = false;
       File file = new File(fileName);
       ret = file.exists();
       return ret;
    }
    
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

       if(this.log.error_code == 2)
       return "-1";
         
       List l1 = this.log.GetValuesFromTbl("X^1_1");
       System.out.println("l1=>"+l1);
       this.log.delim = this.dblib.pme.delim = "\\.";
       if(l1!=null && l1.size()>0)
      return l1.get(0).toString();
      
      return "-1";
    }
  
     public boolean handleLogin_select_user_id_central_account(){
     boolean ret = false;
     // Quotes in the entered values are doubled so they stay inside the SQL string literals
     String mobno = String.valueOf(this.loginobj.mobno).replace("'", "''");
     String cnfrmpass = String.valueOf(this.loginobj.cnfrmpass).replace("'", "''");
     String q = "select sfadminid,tsfadmintbl.usrid,sid,tusertbl.status From trueguide.tusertbl,trueguide.tsfadmintbl where " +
"tusertbl.usrid=tsfadmintbl.usrid " +
"and mobno='"+mobno+"' and password='"+cnfrmpass+"' and tsfadmintbl.level='18';";
     

q = "select sfadminid,tsfadmintbl.usrid,tsfadmintbl.sid,tusertbl.status,seasonid,seasonname,factoryname From trueguide.tusertbl,trueguide.tsfadmintbl,trueguide.tseasontbl,trueguide.tsugarfactorytbl where "
        + "tseasontbl.status=1 and tusertbl.usrid=tsfadmintbl.usrid and tseasontbl.sid=tsfadmintbl.sid and tsugarfactorytbl.sid=tsfadmintbl.sid "
        + " and mobno='"+mobno+"' and password='"+cnfrmpass+"' and tsfadmintbl.level='18' "; 

     this.glbObj.tlvStr2 = q;
                           
    this.get_generic_ex("SF_ACC_LOGIN_DET");
    if(this.log.error_code == 0)
    {
        return true;
    }
      return ret;
    }
     
    
    public void get_password_central() throws IOException{
        
        this.loginobj.get_password();
        this.glbObj.password = this.loginobj.rcv_passwd;
        this.log.error_code=0;
    
    }
     
    public void get_center_details() throws IOException{
        
         String tlv =  "tcenterroletbl.1_crid#?&tcenterroletbl.2_cid#?&"
            + "tcenterroletbl.3_centername#?&tcenterroletbl.4_address#?&tcenterroletbl.5_status#?&"    
            + "tcenterroletbl.1_usrid_?#='"+this.loginobj.userid+"'";
         
       this.log.skip_parsing = false;
       this.log.performFulloperation(4  ,tlv.length(),tlv);
       if(this.log.error_code == 0)
       {

            this.glbObj.croleid_lst = this.log.GetValuesFromTbl("tcenterroletbl.1_crid");
            this.glbObj.cid_lst = this.log.GetValuesFromTbl("tcenterroletbl.2_cid");
            this.glbObj.centername_lst = this.log.GetValuesFromTbl("tcenterroletbl.3_centername");
            this.glbObj.add_lst = this.log.GetValuesFromTbl("tcenterroletbl.4_address");
            this.glbObj.status_lst = this.log.GetValuesFromTbl("tcenterroletbl.5_status");
            System.out.println("cid========"+this.glbObj.cid_lst);
            System.out.println("centername========"+this.glbObj.centername_lst);
         }
    
    }
   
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
            this.glbObj.instbank_name_lst.clear();
            for(int i=0;i < this.glbObj.instbank_id_lst.size();i++)
            {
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
    public boolean get_all_bank_account_names() throws IOException
    {
        boolean check = false;
          List instbank_accnt_lst = null;
                  List instbank_ifsc_lst = null;
          if(this.glbObj.inst_account == true)
          {
          this.glbObj.inst_accont_lst_map.clear();
                  this.glbObj.inst_ifsc_list_map.clear();
              for(int i=0;i < this.glbObj.instbank_id_lst.size();i++)
                   {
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
            instbank_accnt_lst = this.log.GetValuesFromTbl("tinstbankdetailstbl.1_accntno");
            instbank_ifsc_lst = this.log.GetValuesFromTbl("tinstbankdetailstbl.2_ifsccode");
            this.glbObj.inst_accont_lst_map.put(this.glbObj.instbank_det_id_cur, instbank_accnt_lst);
                    this.glbObj.inst_ifsc_list_map.put(this.glbObj.instbank_det_id_cur, instbank_ifsc_lst);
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
            instbank_accnt_lst = this.log.GetValuesFromTbl("tcenterbankdetailstbl.1_accntno");
            instbank_ifsc_lst = this.log.GetValuesFromTbl("tcenterbankdetailstbl.2_ifsccode");
            glbObj.accont_lst_map.put(this.glbObj.cbank_det_id_cur, instbank_accnt_lst);
                    glbObj.ifsc_list_map.put(this.glbObj.cbank_det_id_cur, instbank_ifsc_lst);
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
}
