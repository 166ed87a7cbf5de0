package telmedor;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import tgcentralizedblib.TGCentralizeDBLib;

import trueguidelibrary.TrueGuideLibrary;

public class TelmeDor{
    public TGCentralizeGlb glbObj = null;
    public TGCentralizeTlv tlvObj = null;
    public TrueGuideLibrary log = null;
    public TGCentralizeDBLib dblib = null;

        public boolean get_total_expense_amount_for_the_withdrawl() throws IOException
    {
        boolean check = false;
        if(glbObj.get_sum_rev_amount)
        {
            log.delim = "\\^";
            tlvObj.setTlv(22); //get Sum of amount to be revolved for withdrawl            
            boolean c = log.check_startup_credentials(glbObj.req_type);
            if(!c) return false;            
            do_all_network();    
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
            if(!c) return false;            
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
            if(!c) return false;            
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
                if(glbObj.w_entry_type.equals("0"))
                    glbObj.sum_expense_lst_debit.clear();
                if(glbObj.w_entry_type.equals("1"))
                    glbObj.sum_expense_lst_credit.clear();
            }
            String tlvstr = "";
            int i = 0;
            // one request per expense tag id, joined with "~"
            for (i = 0; i < glbObj.w_expnse_etid_lst.size(); i++) {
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
            boolean c = log.check_startup_credentials(glbObj.req_type);
            if(!c) return false;            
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
        return check;
    }   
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
            boolean c = log.check_startup_credentials(glbObj.req_type);
            if(!c) return false;            
        
            do_all_network();        
            if (log.error_code != 0) {
                check = false;
            } else {
                glbObj.sum_tags_lst = log.GetValuesFromTbl(
                        "tcenterexpnstagtbl.1_sum(tamount)");          
            }            
        }else{
            log.delim = "\\^";
            tlvObj.setTlv(27);
            boolean c = log.check_startup_credentials(glbObj.req_type);
            if(!c) return false;            
        
            do_all_network();        
            if (log.error_code != 0) {
                check = false;
                log.delim = "\\.";
            } else {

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

            }
            check = true;
            log.delim = "\\.";
        }
        log.delim = "\\.";
         return check;
    }
    //get_sum runs the query and returns its first-row columns joined with "#".
        public String get_sum(String q,int args)
    {  
        String retStr = "";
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
            return "-1";
        }else{
            String sum = "";
            String arg = "";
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
        public boolean insert_into_tcentertranstbl_to_confirm() throws IOException
    {
        boolean check = false;
        log.delim = "\\^";
        tlvObj.setTlv(28); //Insert into transaction tbl for confirmation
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
            else dblib.PostDBExec("tcentertranstbl^1_ctransid");
            ch = true;
        }
        log.delim = "\\.";
        return check;
    }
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
    // doubles single quotes so a value stays inside its SQL string literal
    private static String escapeSql(Object value)
    {
        return String.valueOf(value).replace("'", "''");
    }
    public void get_bank_details()
    {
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
    public boolean add_bank_details()
    {
        glbObj.req_type = 714;
        if(glbObj.add_details.equals("Bank"))
        {
            tlvObj.glbObj.tlvStr = "insert into trueguide.tcenterbanktbl(bankname,cid) values('"+escapeSql(glbObj.bankname)+"','"+escapeSql(glbObj.cid)+"')";
        }
        if(glbObj.add_details.equals("Account"))
         {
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
        return true;        
        
    }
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
        if(glbObj.cbankid_cur.isEmpty())return false;
        String query = "";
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
        return true;        
        
    }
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
        return check;
    }
    public boolean get_active_ctc_teacher() throws IOException
    {
        boolean check = false;
        this.dblib.pme.delim = "\\^";
        log.delim = "\\^";
        tlvObj.setTlv(31); //Get Valid Teacher for CTC for instid
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if(!c) return false;            
        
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
}
