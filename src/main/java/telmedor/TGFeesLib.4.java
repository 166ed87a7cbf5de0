package telmedor;

import java.io.IOException;

import tgcentralizedblib.TGCentralizeDBLib;
import trueguidelibrary.TrueGuideLibrary;

/**
 * Fee requests for hostel, mess, transport, other fees and scholarship. Each method picks a
 * request code with setTlv and returns false at once if check_startup_credentials fails. It then
 * goes through dblib and do_all_network and treats log.error_code == 0 as success. Reads go to the
 * network only when get_from_db finds nothing, while writes always go to the network. IOException
 * from either layer is passed up unhandled.
 */
public class TGFeesLib {
    /**
     * All four fields are public and start as null. They must be assigned before any method is
     * called, or the first dereference throws NullPointerException.
     */
    public TGCentralizeGlb glbObj = null;
    
    public TGCentralizeTlv tlvObj = null;
    
    public TrueGuideLibrary log = null;
    
    public TGCentralizeDBLib dblib = null;

    /**
     * Reads the total hostel fee into glbObj.hostel_total_fees as text and returns true only when
     * error_code is 0.
     */
    public boolean get_total_hostel_fees() throws IOException
    {
        boolean c,ca,check;
        c=false;
        ca=false;
        check=false;
        // setTlv runs before the credential check, so tlvObj holds request code 116 even when this
        // method returns false early.
        tlvObj.setTlv(116);
        c = log.check_startup_credentials(glbObj.req_type);
        if(!c){	//check if already logge in
            return false; //if not already logged in then return
        }
        // When get_from_db returns true, do_all_network is skipped. The same error_code check
        // follows on both paths.
        ca = dblib.get_from_db(glbObj.tlvStr); //check in database if already fetched
        if(!ca){
            do_all_network(); //Get data from network
        }
        check = false;
        log.println("In Library"+log.error_code);
        if(log.error_code!=0){//if error code returned by all_network is not 0
            check = false;
        }
        else{
            // Only the first row is taken. An empty result makes get(0) throw rather than return
            // false.
            glbObj.hostel_total_fees = log.GetValuesFromTbl("thosteltbl.1_fees").get(0).toString();
            // The raw response buffer is handed on only after the value has been copied out of it.
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        return check;
    }
    
    public boolean get_students_hostel_fees_amount_to_be_paid() throws IOException
    {
        boolean c,ca,check;
        c=false;
        ca=false;
        check=false;
        tlvObj.setTlv(117);
        c = log.check_startup_credentials(glbObj.req_type);
        if(!c){	//check if already logge in
            return false; //if not already logged in then return
        }
        ca = dblib.get_from_db(glbObj.tlvStr); //check in database if already fetched
        if(!ca){
            do_all_network(); //Get data from network
        }
        check = false;
        log.println("In Library"+log.error_code);
        if(log.error_code!=0){//if error code returned by all_network is not 0
            check = false;
        }
        else{
            // The balance is kept as a String and is not parsed in this class.
            glbObj.hostel_balance_amnt = log.GetValuesFromTbl("tstudhostelfeestbl.1_balance").get(0).toString();
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        return check;
    }
    
    /**
     * Records a full hostel fee payment under request 118. The key column name is passed to
     * PostDBExec instead of rcv_buff.
     */
    public boolean insert_into_tstud_hostel_feestbl_complete_fees_payment() throws IOException
    {
        boolean c,ch,check;
        c=false;
        ch=false;
        check=false;
        tlvObj.setTlv(118); 
        c = log.check_startup_credentials(glbObj.req_type);
        if(!c){	//check if already logge in
            return false; //if not already logged in then return
        }
        ch=false;
        // For inserts and updates the result of get_from_db is ignored and do_all_network always
        // runs, so a write is never answered from the local database. skip_db_exec is set before
        // the lookup.
        dblib.skip_db_exec = true;
        dblib.get_from_db(glbObj.tlvStr); //check in database if already fetched
        do_all_network(); //Get data
        if(log.error_code!=0){//if error code returned by all_network is not 0
            ch = false;
        }
        else{
            // The partial hostel payment insert (128) names this same key column.
            dblib.PostDBExec("tstudhostelfeestbl.1_shfid"); //set pk col to get
            ch = true;
        }
        return ch;
    }
    
    public boolean get_hostel_fees_paid_id_student() throws IOException
    {
        boolean c,ca,check;
        c=false;
        ca=false;
        check=false;
        tlvObj.setTlv(119);
        c = log.check_startup_credentials(glbObj.req_type);
        if(!c){
            return false;
        }
        ca = dblib.get_from_db(glbObj.tlvStr);
        if(!ca){
            do_all_network();
        }
        check = false;
        log.println("In Library"+log.error_code);
        if(log.error_code!=0){//if error code returned by all_network is not 0
            check = false;
        }
        else{
            // Reads the tstudhostelfeestbl.1_shfid column, which the hostel payment inserts name
            // as their key.
            glbObj.stud_hostel_fees_tbl_id = log.GetValuesFromTbl("tstudhostelfeestbl.1_shfid").get(0).toString();
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        return check;
    }
    
    /**
     * Writes a hostel fee transaction row. Like the other inserts, it always takes the network
     * path.
     */
    public boolean insert_into_tstud_hostel_feestranstbl() throws IOException
    {
        boolean c,ch,check;
        c=false;
        ch=false;
        check=false;
        tlvObj.setTlv(120);
        c = log.check_startup_credentials(glbObj.req_type);
        if(!c){
            return false;
        }
        ch = false;
        dblib.skip_db_exec = true;
        dblib.get_from_db(glbObj.tlvStr);
        do_all_network();
        if(log.error_code!=0){//if error code returned by all_network is not 0
            ch = false;
        }
        else{
            // The transaction insert names its own key column, separate from the one named by the
            // fee-record inserts 118 and 128.
            dblib.PostDBExec("tstudhostelfeestranstbl.1_shftransid");
            ch = true;
        }
        return ch;
    }
    
    /**
     * Replaces the eight transaction lists in glbObj with the columns of one response. Columns are
     * numbered 1 to 8 in the same order as the fields assigned below.
     */
    public boolean get_hostel_fees_transaction_summary() throws IOException
    {
        boolean c,ca,check;
        c=false;
        ca=false;
        check=false;
        tlvObj.setTlv(121);
        c = log.check_startup_credentials(glbObj.req_type);
        if(!c){
            return false;
        }
        ca = dblib.get_from_db(glbObj.tlvStr);
        if(!ca){
            do_all_network();
        }
        check = false;
        log.println("In Library"+log.error_code);
        if(log.error_code!=0){//if error code returned by all_network is not 0
            check = false;
        }
        else{
            
            // Each column is stored as its own list from the same response. The eight lists are
            // therefore read together by position.
            glbObj.trans_date_lst = 
                    log.GetValuesFromTbl("tstudhostelfeestranstbl.1_transdate");
            
            glbObj.fees_paid_lst = 
                    log.GetValuesFromTbl("tstudhostelfeestranstbl.2_feespaid");
            
            glbObj.mode_lst = 
                    log.GetValuesFromTbl("tstudhostelfeestranstbl.3_mode");
            
            glbObj.checkno_lst = 
                    log.GetValuesFromTbl("tstudhostelfeestranstbl.4_checkno");
            
            glbObj.checkdate_lst = 
                    log.GetValuesFromTbl("tstudhostelfeestranstbl.5_checkdate");
            
            glbObj.bankname_lst = 
                    log.GetValuesFromTbl("tstudhostelfeestranstbl.6_bankname");
            
            glbObj.ddno_lst = 
                    log.GetValuesFromTbl("tstudhostelfeestranstbl.7_ddno");
            
            glbObj.dddate_lst = 
                    log.GetValuesFromTbl("tstudhostelfeestranstbl.8_dddate");
            
            // On error none of these lists is reassigned, so they still hold what the previous
            // summary call stored.
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        return check;
    }
    
    public boolean get_total_mess_fees() throws IOException
    {
        boolean c,ca,check;
        c=false;
        ca=false;
        check=false;
        tlvObj.setTlv(122);
        c = log.check_startup_credentials(glbObj.req_type);
        if(!c){	
            return false; 
        }
        ca = dblib.get_from_db(glbObj.tlvStr); 
        if(!ca){
            do_all_network(); //Get data
        }
        check = false;
        log.println("In Library"+log.error_code);
        if(log.error_code!=0){//if error code returned by all_network is not 0
            check = false;
        }
        else{
            glbObj.mess_total_fees = log.GetValuesFromTbl("tmesstbl.1_fees").get(0).toString();
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        return check;
    }
    
    public boolean get_students_mess_fees_amount_to_be_paid() throws IOException
    {
        boolean c,ca,check;
        c=false;
        ca=false;
        check=false;
        tlvObj.setTlv(123);
        c = log.check_startup_credentials(glbObj.req_type);
        if(!c){	//check if already logge in
            return false; //if not already logged in then return
        }
        ca = dblib.get_from_db(glbObj.tlvStr); //check in database if already fetched
        if(!ca){
            do_all_network(); //Get data from network
        }
        check = false;
        log.println("In Library"+log.error_code);
        if(log.error_code!=0){//if error code returned by all_network is not 0
            check = false;
        }
        else{
            glbObj.mess_balance_amnt = log.GetValuesFromTbl("tstudmessfeestbl.1_balance").get(0).toString();
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        return check;
    }
    
    public boolean insert_into_tstud_mess_feestbl_complete_fees_payment() throws IOException
    {
        boolean c,ch,check;
        c=false;
        ch=false;
        check=false;
        tlvObj.setTlv(124); 
        c = log.check_startup_credentials(glbObj.req_type);
        if(!c){	//check if already logge in
            return false; //if not already logged in then return
        }
        ch=false;
        dblib.skip_db_exec = true;
        dblib.get_from_db(glbObj.tlvStr); //check in database if already fetched
        do_all_network(); //Get data
        if(log.error_code!=0){//if error code returned by all_network is not 0
            ch = false;
        }
        else{
            dblib.PostDBExec("tstudmessfeestbl.1_smfid"); //set pk col to get
            ch = true;
        }
        return ch;
    }
    
    public boolean get_mess_fees_paid_id_student() throws IOException
    {
        boolean c,ca,check;
        c=false;
        ca=false;
        check=false;
        tlvObj.setTlv(125);
        c = log.check_startup_credentials(glbObj.req_type);
        if(!c){
            return false;
        }
        ca = dblib.get_from_db(glbObj.tlvStr);
        if(!ca){
            do_all_network();
        }
        check = false;
        log.println("In Library"+log.error_code);
        if(log.error_code!=0){//if error code returned by all_network is not 0
            check = false;
        }
        else{
            glbObj.stud_mess_fees_tbl_id = log.GetValuesFromTbl("tstudmessfeestbl.1_smfid").get(0).toString();
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        return check;
    }
    
    public boolean insert_into_tstud_mess_feestranstbl() throws IOException
    {
        boolean c,ch,check;
        c=false;
        ch=false;
        check=false;
        tlvObj.setTlv(126);
        c = log.check_startup_credentials(glbObj.req_type);
        if(!c){
            return false;
        }
        ch = false;
        dblib.skip_db_exec = true;
        dblib.get_from_db(glbObj.tlvStr);
        do_all_network();
        if(log.error_code!=0){//if error code returned by all_network is not 0
            ch = false;
        }
        else{
            dblib.PostDBExec("tstudmessfeestranstbl.1_smftransid");
            ch = true;
        }
        return ch;
    }
    
    public boolean get_mess_fees_transaction_summary() throws IOException
    {
        boolean c,ca,check;
        c=false;
        ca=false;
        check=false;
        tlvObj.setTlv(127);
        c = log.check_startup_credentials(glbObj.req_type);
        if(!c){
            return false;
        }
        ca = dblib.get_from_db(glbObj.tlvStr);
        if(!ca){
            do_all_network();
        }
        check = false;
        log.println("In Library"+log.error_code);
        if(log.error_code!=0){//if error code returned by all_network is not 0
            check = false;
        }
        else{
            
            // The hostel summary (121) writes to these same glbObj lists, so whichever summary ran
            // last decides their contents.
            glbObj.trans_date_lst = 
                    log.GetValuesFromTbl("tstudmessfeestranstbl.1_transdate");
            
            glbObj.fees_paid_lst = 
                    log.GetValuesFromTbl("tstudmessfeestranstbl.2_feespaid");
            
            glbObj.mode_lst = 
                    log.GetValuesFromTbl("tstudmessfeestranstbl.3_mode");
            
            glbObj.checkno_lst = 
                    log.GetValuesFromTbl("tstudmessfeestranstbl.4_checkno");
            
            glbObj.checkdate_lst = 
                    log.GetValuesFromTbl("tstudmessfeestranstbl.5_checkdate");
            
            glbObj.bankname_lst = 
                    log.GetValuesFromTbl("tstudmessfeestranstbl.6_bankname");
            
            glbObj.ddno_lst = 
                    log.GetValuesFromTbl("tstudmessfeestranstbl.7_ddno");
            
            glbObj.dddate_lst = 
                    log.GetValuesFromTbl("tstudmessfeestranstbl.8_dddate");
            
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        return check;
    }

    public boolean insert_into_stud_hostel_feestbl_partial_fees_payment() throws IOException
    {
        boolean c,ch,check;
        c=false;
        ch=false;
        check=false;
        tlvObj.setTlv(128); 
        c = log.check_startup_credentials(glbObj.req_type);
        if(!c){
            return false; 
        }
        ch=false;
        dblib.skip_db_exec = true;
        dblib.get_from_db(glbObj.tlvStr);
        do_all_network(); //Get data
        if(log.error_code!=0){
            ch = false;
        }
        else{
            dblib.PostDBExec("tstudhostelfeestbl.1_shfid"); //set pk col to get
            ch = true;
        }
        return ch;
    }
    
    /**
     * Runs update 129 between AppLock and AppUnLock. The lookup result is ignored, so the update
     * always reaches the network.
     */
    public boolean update_stud_hostel_tbl_balance() throws IOException
    {
        boolean c,check;
        c=false;
        check=false;
        tlvObj.setTlv(129); 
        c = log.check_startup_credentials(glbObj.req_type);
        if(!c){	//check if already logge in
            return false; //if not already logged in then return
        }
            // The credential check comes before AppLock, so a failed check returns without taking
            // the lock. AppUnLock is reached after both the error branch and the success branch.
            log.AppLock();
            dblib.skip_db_exec = true;
            dblib.get_from_db(glbObj.tlvStr); //check in database if already fetched
            do_all_network(); //Get data
            if(log.error_code!=0){//if error code returned by all_network is not 0
                check = false;
            }
            else{
                // The update passes no key column, unlike the inserts.
                dblib.PostDBExec("");
                check = true;
            }
            log.AppUnLock();
        return check;
    }
    
    /**
     * Reads the amount already paid from the first row of tstudhostelfeestbl.1_feespaid.
     */
    public boolean get_already_paid_amount_student_hostel_fees_table() throws IOException
    {
        boolean c,ca,check;
        c=false;
        ca=false;
        check=false;
        tlvObj.setTlv(130);
        c = log.check_startup_credentials(glbObj.req_type);
        if(!c){
            return false;
        }
        ca = dblib.get_from_db(glbObj.tlvStr);
        if(!ca){
            do_all_network();
        }
        check = false;
        log.println("In Library"+log.error_code);
        if(log.error_code!=0){//if error code returned by all_network is not 0
            check = false;
        }
        else{
            glbObj.hostelfeespaid = log.GetValuesFromTbl("tstudhostelfeestbl.1_feespaid").get(0).toString();
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        return check;
    }
    
    public boolean insert_into_stud_mess_feestbl_partial_fees_payment() throws IOException
    {
        boolean c,ch,check;
        c=false;
        ch=false;
        check=false;
        tlvObj.setTlv(131); 
        c = log.check_startup_credentials(glbObj.req_type);
        if(!c){
            return false;
        }
        ch=false;
        dblib.skip_db_exec = true;
        dblib.get_from_db(glbObj.tlvStr);
        do_all_network(); //Get data
        if(log.error_code!=0){//if error code returned by all_network is not 0
            ch = false;
        }
        else{
            dblib.PostDBExec("tstudmessfeestbl.1_smfid"); 
            ch = true;
        }
        return ch;
    }
    
    public boolean get_already_paid_amount_student_mess_fees_table() throws IOException
    {
        boolean c,ca,check;
        c=false;
        ca=false;
        check=false;
        tlvObj.setTlv(132); 
        c = log.check_startup_credentials(glbObj.req_type);
        if(!c){
            return false;
        }
        ca = dblib.get_from_db(glbObj.tlvStr);
        if(!ca){
            do_all_network();
        }
        check = false;
        log.println("In Library"+log.error_code);
        if(log.error_code!=0){//if error code returned by all_network is not 0
            check = false;
        }
        else{
            glbObj.messfeespaid = log.GetValuesFromTbl("tstudmessfeestbl.1_feespaid").get(0).toString();
            check = true;
        }
        return check;
    }

    /**
     * Same locked update sequence as the hostel balance update, using request code 133.
     */
    public boolean update_stud_mess_tbl_balance() throws IOException
    {
        boolean c,check;
        c=false;
        check=false;
        tlvObj.setTlv(133); 
        c = log.check_startup_credentials(glbObj.req_type);
        if(!c){
            return false;
        }
            log.AppLock(); 
            dblib.skip_db_exec = true;
            dblib.get_from_db(glbObj.tlvStr); //check in database if already fetched
            do_all_network();
            if(log.error_code!=0){//if error code returned by all_network is not 0
                check = false;
            }
            else{
                dblib.PostDBExec("");
                check = true;
            }
            log.AppUnLock();
        return check;
    }
    
    /**
     * Scholarship update 134 follows the same order: credentials, then AppLock, then skip_db_exec,
     * the lookup, the network call and PostDBExec, then AppUnLock.
     */
    public boolean update_scholarsh_to_disperse_scholarship_table() throws IOException
    {
        boolean c,check;
        c=false;
        check=false;
        tlvObj.setTlv(134); 
        c = log.check_startup_credentials(glbObj.req_type);
        if(!c){	
            return false;
        }
            log.AppLock(); 
            dblib.skip_db_exec = true;
            dblib.get_from_db(glbObj.tlvStr); //check in database if already fetched
            do_all_network();
            if(log.error_code!=0){//if error code returned by all_network is not 0
                check = false;
            }
            else{
                dblib.PostDBExec("");
                check = true;
            }
            log.AppUnLock();
        return check;
    }

    /**
     * One request (141) is sent per id in glbObj.osftransid_lst, and one value per column is
     * appended for each id that succeeds. Eleven parallel lists are filled, three more than in the
     * hostel and mess summaries.
     */
    public boolean get_other_fees_transaction_summary() throws IOException
    {
        boolean c,ca,check;
        c=false;
        ca=false;
        check=false;

            // Every id below appends to these lists, so they are cleared first. Otherwise rows
            // from an earlier call would sit ahead of the new ones.
            glbObj.trans_date_lst.clear();
            glbObj.fees_paid_lst.clear();
            glbObj.mode_lst.clear();
            glbObj.checkno_lst.clear();
            glbObj.checkdate_lst.clear();
            glbObj.bankname_lst.clear();
            glbObj.ddno_lst.clear();
            glbObj.dddate_lst.clear();
            glbObj.chalanno_lst.clear();
            glbObj.bnk_account_lst.clear();
            glbObj.ifsc_code_lst.clear();

            // fetch one transaction row per other-fees transaction id
            for (int i = 0; i < glbObj.osftransid_lst.size(); i++) {
                // This is assigned before setTlv(141), which runs again on each pass, so each
                // request is prepared after the current id changes.
                glbObj.osftransid_cur = glbObj.osftransid_lst.get(i).toString();
                tlvObj.setTlv(141);
                c = log.check_startup_credentials(glbObj.req_type);
                if (!c) {
                    // Returning here leaves the lists holding only the rows gathered for the ids
                    // before this one.
                    return false;
                }

                ca = dblib.get_from_db(glbObj.tlvStr);
                if (!ca) {// If not found in database
                    do_all_network(); //Get data from network
                }
                log.println("In Library" + log.error_code);
                // A failed id adds nothing to any list, and the loop moves on to the next id.
                if (log.error_code != 0) {//if error code returned by all_network is not 0
                    check = false;
                } else {
                    // Only the first row of each column is kept for each id. An empty column makes
                    // get(0) throw instead of returning false.
                    glbObj.trans_date_lst.add(log.GetValuesFromTbl("tstudotherfeestranstbl.1_transdate").get(0).toString());
                    glbObj.fees_paid_lst.add(log.GetValuesFromTbl("tstudotherfeestranstbl.2_feespaid").get(0).toString());
                    glbObj.mode_lst.add(log.GetValuesFromTbl("tstudotherfeestranstbl.3_mode").get(0).toString());
                    glbObj.checkno_lst.add(log.GetValuesFromTbl("tstudotherfeestranstbl.4_checkno").get(0).toString());
                    glbObj.checkdate_lst.add(log.GetValuesFromTbl("tstudotherfeestranstbl.5_checkdate").get(0).toString());
                    glbObj.bankname_lst.add(log.GetValuesFromTbl("tstudotherfeestranstbl.6_bankname").get(0).toString());
                    glbObj.ddno_lst.add(log.GetValuesFromTbl("tstudotherfeestranstbl.7_ddno").get(0).toString());
                    glbObj.dddate_lst.add(log.GetValuesFromTbl("tstudotherfeestranstbl.8_dddate").get(0).toString());
                    // These three columns exist only in the other-fees transaction table.
                    glbObj.chalanno_lst.add(log.GetValuesFromTbl("tstudotherfeestranstbl.9d_chalanno").get(0).toString());
                    glbObj.bnk_account_lst.add(log.GetValuesFromTbl("tstudotherfeestranstbl.9e_accountno").get(0).toString());
                    glbObj.ifsc_code_lst.add(log.GetValuesFromTbl("tstudotherfeestranstbl.9f_ifsccode").get(0).toString());
                    dblib.PostDBExec(log.rcv_buff);
                    check = true;
                }

            }
            // The result reflects only the last id handled. A failure followed by a success
            // returns true, and a success followed by a failure returns false. An empty
            // osftransid_lst returns false with every list cleared.
            return check;
    }

    /**
     * Reads the route fee into glbObj.transport_total_fees from the first row of troutetbl.1_fees.
     */
    public boolean get_total_transport_fees() throws IOException
    {
        boolean c,ca,check;
        c=false;
        ca=false;
        check=false;
        tlvObj.setTlv(142); 
        c = log.check_startup_credentials(glbObj.req_type);
        if(!c){
            return false; 
        }
        ca = dblib.get_from_db(glbObj.tlvStr);
        if(!ca){
            do_all_network();
        }
        check = false;
        log.println("In Library"+log.error_code);
        if(log.error_code!=0){//if error code returned by all_network is not 0
            check = false;
        }
        else{
            glbObj.transport_total_fees = log.GetValuesFromTbl("troutetbl.1_fees").get(0).toString();
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        return check;
    }
    
    public boolean get_students_transport_fees_amount_to_be_paid() throws IOException
    {
        boolean c,ca,check;
        c=false;
        ca=false;
        check=false;
        tlvObj.setTlv(143);
        c = log.check_startup_credentials(glbObj.req_type);
        if(!c){	//check if already logge in
            return false; //if not already logged in then return
        }
        ca = dblib.get_from_db(glbObj.tlvStr); //check in database if already fetched
        if(!ca){
            do_all_network(); //Get data from network
        }
        check = false;
        log.println("In Library"+log.error_code);
        if(log.error_code!=0){//if error code returned by all_network is not 0
            check = false;
        }
        else{
            glbObj.transport_balance_amnt = 
                    log.GetValuesFromTbl("tstudtransportfeestbl.1_balance").get(0).toString();
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        return check;
    }
    
    /**
     * The transport counterpart of 118. It passes the tstudtransportfeestbl.1_stfid key column to
     * PostDBExec.
     */
    public boolean insert_into_tstud_transport_feestbl_complete_fees_payment() throws IOException
    {
        boolean c,ch,check;
        c=false;
        ch=false;
        check=false;
        tlvObj.setTlv(144); 
        c = log.check_startup_credentials(glbObj.req_type);
        if(!c){	//check if already logge in
            return false; //if not already logged in then return
        }
        ch=false;
        dblib.skip_db_exec = true;
        dblib.get_from_db(glbObj.tlvStr); //check in database if already fetched
        do_all_network(); //Get data
        if(log.error_code!=0){//if error code returned by all_network is not 0
            ch = false;
        }
        else{
            dblib.PostDBExec("tstudtransportfeestbl.1_stfid"); //set pk col to get
            ch = true;
        }
        return ch;
    }
    
    public boolean get_transport_fees_paid_id_student() throws IOException
    {
        boolean c,ca,check;
        c=false;
        ca=false;
        check=false;
        tlvObj.setTlv(145);
        c = log.check_startup_credentials(glbObj.req_type);
        if(!c){
            return false;
        }
        ca = dblib.get_from_db(glbObj.tlvStr);
        if(!ca){
            do_all_network();
        }
        check = false;
        log.println("In Library"+log.error_code);
        if(log.error_code!=0){//if error code returned by all_network is not 0
            check = false;
        }
        else{
            glbObj.stud_transport_fees_tbl_id = 
                    log.GetValuesFromTbl("tstudtransportfeestbl.1_stfid").get(0).toString();
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        return check;
    }
    
    public boolean insert_into_tstud_transport_feestranstbl() throws IOException
    {
        boolean c,ch,check;
        c=false;
        ch=false;
        check=false;
        tlvObj.setTlv(146);
        c = log.check_startup_credentials(glbObj.req_type);
        if(!c){
            return false;
        }
        ch = false;
        dblib.skip_db_exec = true;
        dblib.get_from_db(glbObj.tlvStr);
        do_all_network();
        if(log.error_code!=0){//if error code returned by all_network is not 0
            ch = false;
        }
        else{
            dblib.PostDBExec("tstudtransportfeestranstbl.1_stftransid");
            ch = true;
        }
        return ch;
    }
    
    /**
     * The partial transport payment (147) names the same key column as the complete payment (144).
     */
    public boolean insert_into_stud_transport_feestbl_partial_fees_payment() throws IOException
    {
        boolean c,ch,check;
        c=false;
        ch=false;
        check=false;
        tlvObj.setTlv(147);
        c = log.check_startup_credentials(glbObj.req_type);
        if(!c){
            return false;
        }
        ch=false;
        dblib.skip_db_exec = true;
        dblib.get_from_db(glbObj.tlvStr);
        do_all_network(); //Get data
        if(log.error_code!=0){//if error code returned by all_network is not 0
            ch = false;
        }
        else{
            dblib.PostDBExec("tstudtransportfeestbl.1_stfid"); 
            ch = true;
        }
        return ch;
    }
    
    public boolean get_already_paid_amount_student_transport_fees_table() throws IOException
    {
        boolean c,ca,check;
        c=false;
        ca=false;
        check=false;
        tlvObj.setTlv(148); 
        c = log.check_startup_credentials(glbObj.req_type);
        if(!c){
            return false; 
        }
        ca = dblib.get_from_db(glbObj.tlvStr); 
        if(!ca){
            do_all_network();
        }
        check = false;
        log.println("In Library"+log.error_code);
        if(log.error_code!=0){//if error code returned by all_network is not 0
            check = false;
        }
        else{
            glbObj.transportfeespaid = log.GetValuesFromTbl("tstudtransportfeestbl.1_feespaid").get(0).toString();
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        return check;
    }
    
    /**
     * Same locked sequence as the other balance updates, using request code 149. The credential
     * check still comes before the lock is taken.
     */
    public boolean update_stud_transport_tbl_balance() throws IOException
    {
        boolean c,check;
        c=false;
        check=false;
        tlvObj.setTlv(149); 
        c = log.check_startup_credentials(glbObj.req_type);
        if(!c){
            return false; 
        }
            log.AppLock(); 
            dblib.skip_db_exec = true;
            dblib.get_from_db(glbObj.tlvStr); //check in database if already fetched
            do_all_network(); 
            if(log.error_code!=0){//if error code returned by all_network is not 0
                check = false;
            }
            else{
                dblib.PostDBExec("");
                check = true;
            }
            log.AppUnLock();
        return check;
    }
}
