package telmedor;
import java.io.IOException;
import java.util.List;

import tgcentralizedblib.TGCentralizeDBLib;

import trueguidelibrary.TrueGuideLibrary;

/**
 * Holds the shared state every request reads and writes; all four fields start null and must be
 * set before any method here is called.
 */
public class TelmeDor {
    
    public  TGCentralizeGlb glbObj = null;
    public  TGCentralizeTlv tlvObj = null;
    public  TrueGuideLibrary log = null;
    public  TGCentralizeDBLib dblib = null;
        
   /**
    * Runs in two passes chosen by ids_only: the first fetches id lists, the second looks up one
    * name per id already fetched.
    */
   public boolean get_buyee_and_vendor() throws IOException{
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
        tlvObj.setTlv(15);                       
        
        // Set before get_from_db so that call runs with it on.
        dblib.skip_db_exec = true;
        dblib.get_from_db(glbObj.tlvStr);
        do_all_network();     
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
        tlvObj.setTlv(16);                
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if(!c){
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
                    dblib.PostDBExec("tcenterdepositetbl^1_dpid");
                }
            }
            ch = true;
        }  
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
        log.delim = "\\^";
        tlvObj.setTlv(17);                
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if(!c){
            return false;
        }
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
                glbObj.trns_date_lst = log.GetValuesFromTbl("tcenterdepositetbl^1_tdysdate");
                glbObj.remark_lst = log.GetValuesFromTbl("tcenterdepositetbl^2_description");                                                      
                glbObj.amnt_lst = log.GetValuesFromTbl("tcenterdepositetbl^3_amount");                          
                glbObj.center_lst = log.GetValuesFromTbl("tcenterdepositetbl^4_center");                          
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
            tlvObj.setTlv(18);                   
            boolean c = log.check_startup_credentials(glbObj.req_type);
            if(!c){
                return false;
            }
            do_all_network();
            if(log.error_code != 0 ){
                ret = false;
            }else{                            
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
            tlvObj.setTlv(19);                  
            boolean c = log.check_startup_credentials(glbObj.req_type);
            if(!c){
                return false;
            }
            do_all_network();
            if(log.error_code != 0 ){
                ret = false;
                log.delim = "\\.";           
            }else{  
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
            TrueGuideLibrary log = this.log;
            // The dblib parser is switched to caret as well and is left that way after this method
            // returns.
            dblib.pme.delim = "\\^";
            log.delim = "\\^";            
            tlvObj.setTlv(19);          
            boolean c = log.check_startup_credentials(glbObj.req_type);
            if(!c){
                return false;
            }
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
        dblib.get_from_db(glbObj.tlvStr);
        do_all_network();        
        if(log.error_code != 0 ){
            check = false;
        }else{
            if(glbObj.insert_inst_types){
                if(glbObj.delete_expnse_type){
                    System.out.println("In here=-:::");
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
        return check;
    }          
}
