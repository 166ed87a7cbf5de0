package telmedor;
import java.io.IOException;

import tgcentralizedblib.TGCentralizeDBLib;

import trueguidelibrary.TrueGuideLibrary;

public class TGFeesLib {
    
    public TGCentralizeGlb glbObj = null;
    public TGCentralizeTlv tlvObj = null;    
    public TrueGuideLibrary log = null;
    public TGCentralizeDBLib dblib = null;
    
    /**
     * In single-user finance mode, the request is staged in the local DB layer before the network
     * call and only posted after it succeeds. In multi-user mode, only the network call runs.
     */
    public boolean insert_into_tstudfeestbl_partial_fees_payment() throws IOException{
        boolean check = false;
        tlvObj.setTlv(96);
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if(c == false){
            return false;
        }
        
        boolean ch = false;
        if(glbObj.finance_multiuser_mode == false){
            // The flag is set before get_from_db so the local statement is held back until
            // PostDBExec confirms the network result.
            dblib.skip_db_exec = true;
            dblib.get_from_db(glbObj.tlvStr);
        }
        do_all_network();
        if(log.error_code != 0){
            ch = false;
        }
        else{
            if(glbObj.finance_multiuser_mode == false){
                // from_feature must not be null. A feature name outside both lists posts nothing
                // but still returns true.
                if(glbObj.from_feature.equals("Admission_Fees") || glbObj.from_feature.equals("Scholarship")){
                    // Each key names the id column the local post uses for the new row.
                    dblib.PostDBExec("tstudfeestbl.1_sfid");
                }
                if(glbObj.from_feature.equals("Hostel") || glbObj.from_feature.equals("Transport") || glbObj.from_feature.equals("Misc")){
                    dblib.PostDBExec("tstudotherfeestbl.1_osfid");
                }
            }
            ch = true;
        }
        
        
        return ch;
    }
    
    public boolean insert_into_tstud_other_feestbl_partial_fees_payment() throws IOException{
        boolean check = false;
        tlvObj.setTlv(305);
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if(c == false){
            return false;
        }
                
        boolean ch = false;
        // Unlike the partial-payment insert above, this always stages and posts locally, whatever
        // the multiuser mode.
        dblib.skip_db_exec = true;
        dblib.get_from_db(glbObj.tlvStr);
        do_all_network();
        if(log.error_code != 0){
            ch = false;
        }
        else{
            dblib.PostDBExec("tstudotherfeestbl.1_osfid");
            ch = true;
        }
        
        return ch;
    }
    
    public boolean get_fees_paid_id_student() throws IOException{
        tlvObj.setTlv(97);
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if(c == false){
            return false;
        } 
        // A true result from the local lookup skips the network call, so error_code is left as it
        // was before this method ran.
        boolean ca = dblib.get_from_db(glbObj.tlvStr);
        if(ca == false){
            do_all_network();
        }
        boolean check = false;
        log.println("In Library" + log.error_code);
        if(log.error_code != 0){
            check = false;
        }
        else{
            // Only the first row is read. An empty result makes get(0) throw.
            glbObj.stud_fees_tbl_id = log.GetValuesFromTbl("tstudfeestbl.1_sfid").get(0).toString();
            // The received buffer is posted back so the local DB mirrors the network reply.
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        return check;
    }
    
    public boolean insert_into_tstudfeestranstbl() throws IOException{
        boolean check = false;
        tlvObj.setTlv(98);
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if(c == false){
            return false;
        }
        
        boolean ch = false;
        if(glbObj.finance_multiuser_mode == false){
            dblib.skip_db_exec = true;
            dblib.get_from_db(glbObj.tlvStr);
        }
        do_all_network();
        if(log.error_code != 0){
            ch = false;
        }
        else{
            if(glbObj.finance_multiuser_mode == false){
                // The interest flags are tested in order and only the first true one is acted on.
                // The fee-transaction posting runs only when all three are false.
                if(glbObj.update_interest == true){
                    dblib.PostDBExec("");
                }
                else if(glbObj.add_intrst_entry == true){
                    // A new interest entry posts with its id key. Interest updates post with an
                    // empty key.
                    dblib.PostDBExec("tintrtranstbl.1_itid");
                }
                else if(glbObj.update_intrst_entry == true){
                    dblib.PostDBExec("");
                }
                else{
                    if(glbObj.from_feature.equals("Admission_Fees") || glbObj.from_feature.equals("Scholarship")){
                        dblib.PostDBExec("tstudfeestranstbl.1_sftransid");
                    }
                    if(glbObj.from_feature.equals("Hostel") || glbObj.from_feature.equals("Transport") || glbObj.from_feature.equals("Misc")){
                        dblib.PostDBExec("tstudotherfeestranstbl.1_osftransid");
                    }
                }
                
            }
            ch = true;
        }
        
        return ch;
    }
    
    public boolean insert_into_tstudotherfeestranstbl() throws IOException{
        boolean check = false;
        tlvObj.setTlv(306);
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if(c == false){
            return false;
        }
        
        boolean ch = false;
        dblib.skip_db_exec = true;
        dblib.get_from_db(glbObj.tlvStr);
        do_all_network();
        if(log.error_code != 0){
            ch = false;
        }
        else{
            dblib.PostDBExec("tstudotherfeestranstbl.1_osftransid");
            ch = true;
        }
        
        return ch;
    }
    
    public boolean update_studfeestbl_balance() throws IOException{
        boolean check = false;
        tlvObj.setTlv(99);
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if(c == false){
            return false;
        }
        dblib.skip_db_exec = true;
        dblib.get_from_db(glbObj.tlvStr);
        do_all_network();
        if(log.error_code != 0){
            check = false;
        }
        else{
            dblib.PostDBExec("");
            check =  true;
        }
        
        return check;
    }
    
    public boolean update_studotherfeestbl_balance() throws IOException{
        boolean check = false;
        tlvObj.setTlv(307);
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if(c == false){
            return false;
        }
        dblib.skip_db_exec = true;
        dblib.get_from_db(glbObj.tlvStr);
        do_all_network();
        if(log.error_code != 0){
            check = false;
        }
        else{
            dblib.PostDBExec("");
            check =  true;
        }
        
        return check;
    }
    
    
    
    public boolean update_student_fees_structure_particular_details_by_id() throws IOException{
        boolean check = false;
        String tlvstr = "";
        // fstruct_paid_amount_lst and fstruct_rem_amount_lst are read at the same index, so each
        // must be at least as long as transadjid_lst. An empty list sends nothing and returns
        // false. The result reflects only the last row.
        for(int i = 0; i < glbObj.transadjid_lst.size(); i++){
            glbObj.total_amount_paid = glbObj.fstruct_paid_amount_lst.get(i).toString();
            glbObj.total_remaining_amount = glbObj.fstruct_rem_amount_lst.get(i).toString();
            // The row values are placed in glbObj before setTlv on each pass, in the same order as
            // the other request methods.
            glbObj.particularid = glbObj.transadjid_lst.get(i).toString();
            tlvObj.setTlv(101);
            boolean c = log.check_startup_credentials(glbObj.req_type);
            // A credentials failure mid-loop returns false after the earlier rows have already
            // been sent.
            if(c == false){
                return false;
            }
            dblib.skip_db_exec = true;
            dblib.get_from_db(glbObj.tlvStr);
            do_all_network();
            if(log.error_code != 0){
                check = false;
            }
            else{
                dblib.PostDBExec("");
                check =  true;
            }
        }
        
        return check;
    }
    
    public boolean update_student_fees_structure_particular_details_by_id_2() throws IOException{
        boolean check = false;
        String tlvstr = "";
        // Same per-row update as above, but it sends the particular's total amount instead of the
        // paid amount. fstruct_amount_lst must match transadjid_lst in length.
        for(int i = 0; i < glbObj.transadjid_lst.size(); i++){
            glbObj.total_amount_particular = glbObj.fstruct_amount_lst.get(i).toString();
            glbObj.total_remaining_amount = glbObj.fstruct_rem_amount_lst.get(i).toString();
            glbObj.particularid = glbObj.transadjid_lst.get(i).toString();
            tlvObj.setTlv(101);
            boolean c = log.check_startup_credentials(glbObj.req_type);
            if(c == false){
                return false;
            }
            dblib.skip_db_exec = true;
            dblib.get_from_db(glbObj.tlvStr);
            do_all_network();
            if(log.error_code != 0){
                check = false;
            }
            else{
                dblib.PostDBExec("");
                check =  true;
            }
        }
        
        return check;
    }
    
    public boolean get_already_paid_amount_student_fees_table() throws IOException{
        tlvObj.setTlv(102);
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if(c == false){
            return false;
        } 
        boolean ca = dblib.get_from_db(glbObj.tlvStr);
        if(ca == false){
            do_all_network();
        }
        boolean check = false;
        log.println("In Library" + log.error_code);
        if(log.error_code != 0){
            check = false;
        }
        else{
            // This overwrites glbObj.feespaid, which the other-fees lookup below also writes.
            glbObj.feespaid = log.GetValuesFromTbl("tstudfeestbl.1_feespaid").get(0).toString();
            check = true;
        }
        return check;
    }
    
    public boolean get_already_paid_amount_other_student_fees_table() throws IOException{
        tlvObj.setTlv(303);
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if(c == false){
            return false;
        } 
        boolean ca = dblib.get_from_db(glbObj.tlvStr);
        if(ca == false){
            do_all_network();
        }
        boolean check = false;
        log.println("In Library" + log.error_code);
        if(log.error_code != 0){
            check = false;
        }
        else{
            glbObj.feespaid = log.GetValuesFromTbl("tstudotherfeestbl.1_feespaid").get(0).toString();
            check = true;
        }
        return check;
    }
    
    
    
}
