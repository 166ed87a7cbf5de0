package telmedor;
import java.io.IOException;
import java.util.ArrayList;

import tgcentralizedblib.TGCentralizeDBLib;

import trueguidelibrary.TrueGuideLibrary;

/**
 * Fee queries and updates. Each method picks a request with tlvObj.setTlv, usually checks startup
 * credentials, then reads the answer from the local database or the network. Results go into lists
 * and fields on glbObj. Every while(true) loop in this class breaks on its first pass, so it runs
 * once; it only gives break a target.
 */
public class TGFeesLib {
    
    /**
     * All four references start null and are used without checks, so they must be set before any
     * method is called.
     */
    public TGCentralizeGlb glbObj=null;
    public TGCentralizeTlv tlvObj=null;
    public TrueGuideLibrary log=null;   
    public TGCentralizeDBLib dblib = null;

    /**
     * Adds one fee-summary row for glbObj.stud_adm_profid to the fee-pay lists. The lists are not
     * cleared here, so repeated calls keep appending.
     */
    public boolean get_sum_of_tot_rem_paid_amount_indv_student() throws IOException
    {
        boolean check = false;
        tlvObj.setTlv(752);		

        boolean c = log.check_startup_credentials(this.glbObj.req_type);

        if(!c)
        {
                return false;
        }

        // The result of get_from_db is ignored; the totals always come from the network.
        dblib.get_from_db(glbObj.tlvStr);

        while(true)
        {

                do_all_network();

                if(log.error_code!=0)
                {
                    check = false;
                    break;
                }
                else
                {		
                    // Only the first row is read. An empty result makes get(0) throw
                    // IndexOutOfBoundsException.
                    String sum_total_fees_cur = log.GetValuesFromTbl("tstudfeestructuretbl.1_sum(amount)").get(0).toString();
                    String sum_paid_fees_cur = log.GetValuesFromTbl("tstudfeestructuretbl.2_sum(adjustedamount)").get(0).toString();
                    String sum_rem_fees_cur = log.GetValuesFromTbl("tstudfeestructuretbl.3_sum(remaining)").get(0).toString();

                    // Every list gets exactly one element so they stay the same length. Fields
                    // this query does not supply get fixed placeholders ("roll", "SECDESC", "0",
                    // "-1").
                    glbObj.stud_profid_lst.add(glbObj.stud_adm_profid);
                    glbObj.stud_rollno_lst_fees_pay.add("roll");
                    glbObj.stud_balance_lst_fees_pay.add(sum_rem_fees_cur);
                    glbObj.stud_fees_paid_lst.add(sum_paid_fees_cur);
                    glbObj.stud_total_college_fees_fees_pay.add(sum_total_fees_cur);
                    glbObj.stud_concession_fees.add("0");
                    glbObj.stud_secdesc_lst_fees_pay.add("SECDESC");
                    glbObj.stud_refund_lst_fees_pay.add("0");
                    glbObj.stud_tot_access_lst_fees_pay.add("0");
                    glbObj.stud_disp_access_lst_fees_pay.add("0");
                    glbObj.stud_rem_access_lst_fees_pay.add("0");
                    glbObj.stud_tot_fine_lst_fees_pay.add("0");
                    glbObj.stud_rem_fine_lst_fees_pay.add("0");
                    glbObj.stud_paid_fine_lst_fees_pay.add("0");
                    glbObj.stud_tot_intrst_lst_fees_pay.add("0");
                    glbObj.stud_rem_intrst_lst_fees_pay.add("0");
                    glbObj.stud_paid_intrst_lst_fees_pay.add("0");
                    glbObj.stud_studid_lst.add("-1");
                    glbObj.stud_sfid_lst_fees_pay.add("-1");

                    check = true;
                    break;
                }


        }

        return check;
    }    
    /**
     * Appends one fee profile name to glbObj.fees_profiles_lst. Earlier entries are kept.
     */
    public boolean get_profid_tstudfeesprofiletbl() throws  IOException
    {    
        boolean check = false;
        int j = 0;
        String tlvstr = "";

        tlvObj.setTlv(341);

        // Cleared before the local lookup, so a local-database hit gives PostDBExec an empty
        // buffer rather than an earlier response.
        log.rcv_buff = "";

        boolean c = log.check_startup_credentials(this.glbObj.req_type);

        if(!c)
        {
            return false;
        }

        // Use the local database first; go to the network only if it had no answer
        boolean starch_check = dblib.get_from_db(glbObj.tlvStr);

        while(true)
         {

            if(!starch_check)
            {
                 log.rcv_buff = "";
                 do_all_network();
            }
            if(log.error_code!=0)
            {
               check = false;           
               break;
            }
            else
            {      
                this.glbObj.fees_profiles_lst.add (log.GetValuesFromTbl("tfeesprofiletbl.1_profile").get(0).toString()); 

               dblib.PostDBExec(log.rcv_buff);

               check = true;
               break;
            }
        }    
        return check;        
    }
    
    /**
     * Rebuilds prof_classname_lst with one class name per entry of prof_classid_lst, in the same
     * order.
     */
    public boolean get_classname_ind_stud_rep() throws IOException
    {
        boolean check = false;
        this.glbObj.prof_classname_lst.clear();
        // An empty prof_classid_lst returns false and leaves the name list empty.
        for(int i=0;i<this.glbObj.prof_classid_lst.size();i++)
        {        
            this.glbObj.classid_cur_prof = this.glbObj.prof_classid_lst.get(i).toString();        
            tlvObj.setTlv(591);		

            boolean c = log.check_startup_credentials(this.glbObj.req_type);

            if(!c)
            {
                // Returning here keeps the names already added for earlier classes.
                return false;
            }

            boolean class_c = dblib.get_from_db(glbObj.tlvStr);

            while(true)
            {
                if(!class_c)
                {
                    do_all_network();
                }
    
                log.println("In Library" + log.error_code);
    
                // A failed class adds no name and the loop moves on, so the two lists stay aligned
                // by index only if every lookup succeeds.
                if(log.error_code!=0)
                {
                    check = false;
                    break;
                }
                else
                {                
                    this.glbObj.prof_classname_lst.add (log.GetValuesFromTbl("pclasstbl.1_classname").get(0).toString());
                    dblib.PostDBExec(log.rcv_buff);
                    check = true;
                    break;
                }
            }
        }
        // check is overwritten on each pass, so it reports only the last class.
        return check;
    }

    /**
     * Write request 753. It always goes to the server; the get_from_db result is not used. Unlike
     * update_advance_amount, it does not check startup credentials.
     */
    public boolean delete_fees_details_for_indv_student() throws IOException
    {
        boolean check = false;
        tlvObj.setTlv(753);

        boolean ch = false;

        // Set before get_from_db, as in every write method in this class.
        dblib.skip_db_exec = true;

        dblib.get_from_db(glbObj.tlvStr);

        while(true)
        {

            do_all_network();
            
            if(log.error_code!=0)
            {
                ch = false;
                break;
            }
            else
            {

               // An empty key means no inserted id is carried back, since this request inserts no
               // row.
               dblib.PostDBExec("");

               ch = true;
               break;
            }
        }    

        return ch;
    }    

    /**
     * Same flow as delete_fees_details_for_indv_student, with request 757.
     */
    public boolean update_details_and_delete_transaction() throws IOException
    {
        boolean check = false;
        tlvObj.setTlv(757);

        boolean ch = false;

        dblib.skip_db_exec = true;

        dblib.get_from_db(glbObj.tlvStr);

        while(true)
        {

            do_all_network();

            if(log.error_code!=0)
            {
                ch = false;
                break;
            }
            else
            {

               dblib.PostDBExec("");

               ch = true;
               break;
            }
        }    

        return ch;
    }
    
    /**
     * Same flow as delete_fees_details_for_indv_student, with request 758.
     */
    public boolean update_correction_in_feestbl_and_feestranstbl() throws IOException
    {
        boolean check = false;
        tlvObj.setTlv(758);

        boolean ch = false;

        dblib.skip_db_exec = true;

        dblib.get_from_db(glbObj.tlvStr);

        while(true)
        {

            do_all_network();

            if(log.error_code!=0)
            {
                ch = false;
                break;
            }
            else
            {

               dblib.PostDBExec("");

               ch = true;
               break;
            }
        }    

        return ch;
    }    
    
    /**
     * Same flow as delete_fees_details_for_indv_student, with request 761.
     */
    public boolean update_transaction_details() throws IOException
    {
        boolean check = false;
        tlvObj.setTlv(761);

        boolean ch = false;
        
        dblib.skip_db_exec = true;

        dblib.get_from_db(glbObj.tlvStr);

        while(true)
        {

            do_all_network();

            if(log.error_code!=0)
            {
                ch = false;
                break;
            }
            else
            {

               dblib.PostDBExec("");

               ch = true;
               break;
            }
        }    

        return ch;
    }
    
    /**
     * Reads the current challan receipt number, always from the network. The local database is not
     * consulted.
     */
    public boolean get_current_reciept_no() throws IOException
    {
        boolean check = false;
        int j = 0;
        String tlvstr = "";

        tlvObj.setTlv(762);

        log.rcv_buff = "";

        boolean c = log.check_startup_credentials(this.glbObj.req_type);

        if(!c)
        {
            return false;
        }

        while(true)
         {

            log.rcv_buff = "";
            do_all_network();

            // Error code 2 means no receipt number is stored yet
            if(log.error_code==2)
            {
               // The result is false here even though the number is set to "0". A caller cannot
               // tell this case from a real failure by the return value alone.
               this.glbObj.challan_reciept_no_cur = "0";
               check = false;
               break;
            }
            else if (log.error_code!=0)
            {
                // Other errors leave challan_reciept_no_cur at its previous value.
                check = false;
                break;
            }
            else
            {      
                this.glbObj.challan_reciept_no_cur = log.GetValuesFromTbl("tinstchallannotbl.1_chno").get(0).toString();

                check = true;
                break;
            }
        }    
        return check;
    }
    
    /**
     * Sends request 763 straight to the network: no credentials check, no local database and no
     * retry loop.
     */
    public boolean update_currene_reciept_no() throws IOException
    {
        boolean check = false;
        tlvObj.setTlv(763);

        boolean ch = false;

        do_all_network();

        if(log.error_code!=0)
        {
            ch = false;            
        }
        else
        {            
           ch = true;
        }

        return ch;
    }    
    
    /**
     * The first true flag picks the mode, tested in this order: get_fees_records_for_type,
     * get_fees_trans_records_for_type, misc_fee_type, misc_fee_report. In each mode, ids_only
     * picks the phase. One phase fetches the whole id list in one request. The other sends one
     * request per id from a list filled by an earlier ids_only call, so the detail phase needs
     * that call first; a null id list throws. Returns false if no flag is set, and false from the
     * detail phase when the id list is empty.
     */
    public boolean get_miscellaneous_fee_types() throws IOException
    {
        boolean check = false;

        if(this.glbObj.get_fees_records_for_type)
        {
            if(this.glbObj.ids_only)
		{
                    log.println("in true=====");

                    this.tlvObj.setTlv(764);			    

                    boolean c = log.check_startup_credentials(this.glbObj.req_type);

                    if(!c)
                    {
                            return false;
                    }

                    while(true)
		    {
                        this.do_all_network();

                        log.println("In Library" + log.error_code);

                        if(log.error_code!=0)
			{
				check = false;
				break;
			}
                        else
			{		
                            // Replaces the list with every id in the response, not just the first
                            // row.
                            this.glbObj.msfid_lst = log.GetValuesFromTbl("tmiscfeestbl.1_mfsid");

                            check = true;
                            break;
			}

		    }	
                }    
                if(!this.glbObj.ids_only)
		{        
                    log.println("In false============");

                    // New lists on every detail call, so earlier results are dropped, not appended
                    // to.
                    this.glbObj.total_misc_fee_lst = new ArrayList<String>();
                    this.glbObj.paid_misc_fee_lst = new ArrayList<String>();
                    this.glbObj.balance_misc_fee_lst = new ArrayList<String>();
                    this.glbObj.fee_type_lst = new ArrayList<String>();
                    this.glbObj.fee_type_id_lst = new ArrayList<String>();

                    log.println("this.glbObj.spfid_lst======="+this.glbObj.spfid_lst);

                    // A failed id adds nothing and the loop continues. The result lists line up
                    // with msfid_lst by index only when every request succeeds.
                    for(int i=0;i<this.glbObj.msfid_lst.size();i++)
                    {
                        this.glbObj.msfid_cur = this.glbObj.msfid_lst.get(i).toString();

                        this.tlvObj.setTlv(764);		    

                        boolean c = log.check_startup_credentials(this.glbObj.req_type);

                        if(!c)
                        {
                                return false;
                        }

                        while(true)
                        {

                            // In multi-user mode always ask the server; otherwise try the local database first
                            if(this.glbObj.finance_multiuser_mode)
                            {
                                do_all_network();
                            }

                            if(!this.glbObj.finance_multiuser_mode)
                            {

                                boolean starch_check = dblib.get_from_db(glbObj.tlvStr);

                                if(!starch_check)
                                {
                                    do_all_network();
                                }


                            }


                            log.println("In Library" + log.error_code);

                                if(log.error_code!=0)
                                {
                                        check = false;
                                        break;
                                }
                                else
                                {		
                                        this.glbObj.total_misc_fee_lst.add(log.GetValuesFromTbl("tmiscfeestbl.4_totamnt").get(0).toString());
                                        this.glbObj.paid_misc_fee_lst.add(log.GetValuesFromTbl("tmiscfeestbl.5_amntpaid").get(0).toString());
                                        this.glbObj.balance_misc_fee_lst.add(log.GetValuesFromTbl("tmiscfeestbl.6_balance").get(0).toString());
                                        this.glbObj.fee_type_lst.add(log.GetValuesFromTbl("tmiscfeestbl.9a_feestype").get(0).toString());   
                                        this.glbObj.fee_type_id_lst.add(log.GetValuesFromTbl("tmiscfeestbl.9b_mfid").get(0).toString());   


                                    // In multi-user mode, responses are never written to the local
                                    // database.
                                    if(!this.glbObj.finance_multiuser_mode)
                                    {
                                        dblib.PostDBExec(log.rcv_buff);
                                    } 

                                    check = true;
                                    break;
                                }

                        }
                    }        
                }   
       }
       else if(this.glbObj.get_fees_trans_records_for_type)
       {
            // Same two-phase pattern, for misc fee transactions keyed by msftransid_lst.
            if(this.glbObj.ids_only)
            {
                log.println("in true=====");

                this.tlvObj.setTlv(764);			    

                boolean c = log.check_startup_credentials(this.glbObj.req_type);

                if(!c)
                {
                        return false;
                }

                while(true)
                {
                    this.do_all_network();

                    log.println("In Library" + log.error_code);

                    if(log.error_code!=0)
                    {
                            check = false;
                            break;
                    }
                    else
                    {		
                        this.glbObj.msftransid_lst = log.GetValuesFromTbl("tmiscfeetranstbl.1_mftransid");

                        check = true;
                        break;
                    }

                }	
            }    
            if(!this.glbObj.ids_only)
            {        
                log.println("In false============");

                // All sixteen lists get one element per successful transaction id, so they must be
                // created and filled together.
                this.glbObj.misc_mftransid_lst = new ArrayList<String>();                                                
                this.glbObj.misc_trans_date_lst = new ArrayList<String>();
                this.glbObj.misc_fees_paid_lst = new ArrayList<String>();
                this.glbObj.misc_mode_lst = new ArrayList<String>();
                this.glbObj.misc_scholarship_lst = new ArrayList<String>();
                this.glbObj.misc_checkno_lst = new ArrayList<String>();
                this.glbObj.misc_checkdate_lst = new ArrayList<String>();
                this.glbObj.misc_bankname_lst = new ArrayList<String>();
                this.glbObj.misc_ddno_lst = new ArrayList<String>();
                this.glbObj.misc_dddate_lst = new ArrayList<String>();
                this.glbObj.misc_scholtype_lst = new ArrayList<String>(); 
                this.glbObj.misc_scholid_lst = new ArrayList<String>(); 
                this.glbObj.misc_chalanno_lst = new ArrayList<String>();
                this.glbObj.misc_bnk_account_lst = new ArrayList<String>();
                this.glbObj.misc_ifsc_code_lst = new ArrayList<String>();
                this.glbObj.misc_trans_remark_lst = new ArrayList<String>();

                log.println("this.glbObj.spfid_lst======="+this.glbObj.spfid_lst);

                for(int i=0;i<this.glbObj.msftransid_lst.size();i++)
                {
                    this.glbObj.msftransid_cur = this.glbObj.msftransid_lst.get(i).toString();

                    this.tlvObj.setTlv(764);		    

                    boolean c = log.check_startup_credentials(this.glbObj.req_type);

                    if(!c)
                    {
                            return false;
                    }

                    while(true)
                    {

                        if(this.glbObj.finance_multiuser_mode)
                        {
                            do_all_network();
                        }

                        if(!this.glbObj.finance_multiuser_mode)
                        {

                            boolean starch_check = dblib.get_from_db(glbObj.tlvStr);

                            if(!starch_check)
                            {
                                do_all_network();
                            }


                        }


                        log.println("In Library" + log.error_code);

                            if(log.error_code!=0)
                            {
                                    check = false;
                                    break;
                            }
                            else
                            {		
                                    this.glbObj.misc_mftransid_lst.add(log.GetValuesFromTbl("tmiscfeetranstbl.1_mftransid").get(0).toString());
                                    this.glbObj.misc_trans_date_lst.add(log.GetValuesFromTbl("tmiscfeetranstbl.5_transdate").get(0).toString());
                                    this.glbObj.misc_fees_paid_lst.add(log.GetValuesFromTbl("tmiscfeetranstbl.6_feespaid").get(0).toString());
                                    this.glbObj.misc_mode_lst.add(log.GetValuesFromTbl("tmiscfeetranstbl.7_mode").get(0).toString());
                                    this.glbObj.misc_scholarship_lst.add(log.GetValuesFromTbl("tmiscfeetranstbl.8_scholarship").get(0).toString());   
                                    this.glbObj.misc_checkno_lst.add(log.GetValuesFromTbl("tmiscfeetranstbl.9b_checkno").get(0).toString());   
                                    this.glbObj.misc_checkdate_lst.add(log.GetValuesFromTbl("tmiscfeetranstbl.9c_checkdate").get(0).toString());
                                    this.glbObj.misc_bankname_lst.add(log.GetValuesFromTbl("tmiscfeetranstbl.9d_bankname").get(0).toString());
                                    this.glbObj.misc_ddno_lst.add(log.GetValuesFromTbl("tmiscfeetranstbl.9c_ddno").get(0).toString());
                                    this.glbObj.misc_dddate_lst.add(log.GetValuesFromTbl("tmiscfeetranstbl.9e_dddate").get(0).toString());
                                    this.glbObj.misc_scholtype_lst.add(log.GetValuesFromTbl("tmiscfeetranstbl.9_scholtype").get(0).toString());
                                    this.glbObj.misc_scholid_lst.add(log.GetValuesFromTbl("tmiscfeetranstbl.9a_schid").get(0).toString());
                                    this.glbObj.misc_chalanno_lst.add(log.GetValuesFromTbl("tmiscfeetranstbl.9f_chalanno").get(0).toString());
                                    this.glbObj.misc_bnk_account_lst.add(log.GetValuesFromTbl("tmiscfeetranstbl.9g_accountno").get(0).toString());
                                    this.glbObj.misc_ifsc_code_lst.add(log.GetValuesFromTbl("tmiscfeetranstbl.9h_ifsccode").get(0).toString());
                                    this.glbObj.misc_trans_remark_lst.add(log.GetValuesFromTbl("tmiscfeetranstbl.9i_remark").get(0).toString());

                                if(!this.glbObj.finance_multiuser_mode)
                                {
                                    dblib.PostDBExec(log.rcv_buff);
                                } 

                                check = true;
                                break;
                            }

                    }
                }        
            }   
       }
       else if(this.glbObj.misc_fee_type)
       {
            if(this.glbObj.ids_only)
            {
                log.println("in true=====");

                this.tlvObj.setTlv(764);			    

                boolean c = log.check_startup_credentials(this.glbObj.req_type);

                if(!c)
                {
                        return false;
                }

                while(true)
                {
                    this.do_all_network();

                    log.println("In Library" + log.error_code);

                    if(log.error_code!=0)
                    {
                            check = false;
                            break;
                    }
                    else
                    {		
                        this.glbObj.mfid_lst = log.GetValuesFromTbl("tmiscfeestypetbl.1_mfid");

                        check = true;
                        break;
                    }

                }	
            }    
            if(!this.glbObj.ids_only)
            {        
                log.println("In false============");

                this.glbObj.misc_fee_type_lst = new ArrayList<String>();                                                
                log.println("this.glbObj.spfid_lst======="+this.glbObj.spfid_lst);

                // One fee-type name per mfid, same order as mfid_lst.
                for(int i=0;i<this.glbObj.mfid_lst.size();i++)
                {
                    this.glbObj.mfid_cur = this.glbObj.mfid_lst.get(i).toString();

                    this.tlvObj.setTlv(764);		    

                    boolean c = log.check_startup_credentials(this.glbObj.req_type);

                    if(!c)
                    {
                            return false;
                    }

                    while(true)
                    {

                        // Unlike the other modes, this one always tries the local database and
                        // always posts to it, even in multi-user mode.
                        boolean starch_check = dblib.get_from_db(glbObj.tlvStr);

                        if(!starch_check)
                        {
                            do_all_network();
                        }



                        log.println("In Library" + log.error_code);

                            if(log.error_code!=0)
                            {
                                    check = false;
                                    break;
                            }
                            else
                            {		
                                    this.glbObj.misc_fee_type_lst.add(log.GetValuesFromTbl("tmiscfeestypetbl.2_feestype").get(0).toString());                                     

                                dblib.PostDBExec(log.rcv_buff);

                                check = true;
                                break;
                            }

                    }
                }        
            }   
       }
       else if(this.glbObj.misc_fee_report)
       {
            if(this.glbObj.ids_only)
            {
                log.println("in true=====");

                this.tlvObj.setTlv(764);			    

                boolean c = log.check_startup_credentials(this.glbObj.req_type);

                if(!c)
                {
                        return false;
                }

                while(true)
                {
                    this.do_all_network();

                    log.println("In Library" + log.error_code);

                    if(log.error_code!=0)
                    {
                            check = false;
                            break;
                    }
                    else
                    {		
                        // Fills the same msfid_lst as the get_fees_records_for_type mode, so
                        // either mode's ids can feed the other's detail phase.
                        this.glbObj.msfid_lst = log.GetValuesFromTbl("tmiscfeestbl.1_mfsid");

                        check = true;
                        break;
                    }

                }	
            }    
            if(!this.glbObj.ids_only)
            {        
                // Here the lists are cleared, not recreated, so they must already exist; they are
                // shared with the get_fees_records_for_type mode.
                this.glbObj.total_misc_fee_lst.clear();
                this.glbObj.paid_misc_fee_lst.clear();
                this.glbObj.balance_misc_fee_lst.clear();
                this.glbObj.misc_stud_name_lst.clear();

                for(int i=0;i<this.glbObj.msfid_lst.size();i++)
                {
                    this.glbObj.msfid_cur = this.glbObj.msfid_lst.get(i).toString();

                    this.tlvObj.setTlv(764);		    

                    boolean c = log.check_startup_credentials(this.glbObj.req_type);

                    if(!c)
                    {
                            return false;
                    }

                    while(true)
                    {

                        if(this.glbObj.finance_multiuser_mode)
                        {
                            do_all_network();
                        }

                        if(!this.glbObj.finance_multiuser_mode)
                        {

                            boolean starch_check = dblib.get_from_db(glbObj.tlvStr);

                            if(!starch_check)
                            {
                                do_all_network();
                            }


                        }


                        log.println("In Library" + log.error_code);

                            if(log.error_code!=0)
                            {
                                    check = false;
                                    break;
                            }
                            else
                            {		
                                    this.glbObj.total_misc_fee_lst.add(log.GetValuesFromTbl("tmiscfeestbl.4_totamnt").get(0).toString());
                                    this.glbObj.paid_misc_fee_lst.add(log.GetValuesFromTbl("tmiscfeestbl.5_amntpaid").get(0).toString());
                                    this.glbObj.balance_misc_fee_lst.add(log.GetValuesFromTbl("tmiscfeestbl.6_balance").get(0).toString());
                                    this.glbObj.misc_stud_name_lst.add(log.GetValuesFromTbl("tmiscfeestbl.9e_usrname").get(0).toString());
                                    
                                if(!this.glbObj.finance_multiuser_mode)
                                {
                                    dblib.PostDBExec(log.rcv_buff);
                                } 

                                check = true;
                                break;
                            }

                    }
                }        
            }   
       }
        return check;
    }  
    
    /**
     * Sends one misc-fee write to the server. Flags pick the local-database key, tested in this
     * order: insert_total_misc_amount; then any update or delete flag; then insert_misc_fee_trans;
     * otherwise a fee-type insert.
     */
    public boolean insert_misc_fee_options() throws IOException
    {
        boolean ch = false;
        tlvObj.setTlv(765);
        // In multi-user mode the local database is left untouched, both before and after the
        // request.
        if(!this.glbObj.finance_multiuser_mode)
        {
           this.dblib.skip_db_exec = true;
           this.dblib.get_from_db(glbObj.tlvStr);
        }

        while(true)
        {
            // The request goes to the network even when get_from_db ran locally.
            do_all_network();

            if(log.error_code!=0)
            {
                ch = false;
                break;
            }
            else
            {
                // The key passed to PostDBExec names the id column of the inserted row, if any
                if(this.glbObj.insert_total_misc_amount)
                {
                    if(!this.glbObj.finance_multiuser_mode)
                    {
                        dblib.PostDBExec("tmiscfeestbl.1_mfsid");
                    }

                }
                else if(this.glbObj.update_balance_and_paid_misc_amount || this.glbObj.delete_miscfeetbl_amount || this.glbObj.delete_miscfeetranstbl_amount)
                {
                    if(!this.glbObj.finance_multiuser_mode)
                    {
                        dblib.PostDBExec("");
                    }
                }
                else if(this.glbObj.insert_misc_fee_trans)
                {
                    if(!this.glbObj.finance_multiuser_mode)
                    {
                        dblib.PostDBExec("tmiscfeetranstbl.1_mftransid");
                    }
                }
                else {
                    if(!this.glbObj.finance_multiuser_mode)
                    {
                        // Any call with none of the earlier flags set is posted as a fee-type
                        // insert keyed by mfid.
                        dblib.PostDBExec("tmiscfeestypetbl.1_mfid");
                    }
                }
               ch = true;
               break;
            }
        }

        return ch;
    }
    
    /**
     * Reads the summed advance payment into glbObj.total_adv_payment as a string, always from the
     * network.
     */
    public boolean get_advance_payment() throws IOException
    {

        // Cleared at the start; no other method in this class does this.
        this.log.error_code = 0;

        boolean check = false;

        int j = 0;

        tlvObj.setTlv(780);

        boolean c = log.check_startup_credentials(this.glbObj.req_type);

        if(!c)
        {
            return false;
        }

        while(true)
         {

            do_all_network();

            if(log.error_code!=0)
            {
               check = false;           
               break;
            }
            else
            { 

                // The sum comes back as a single row, so only get(0) is read.
                this.glbObj.total_adv_payment = log.GetValuesFromTbl("tstudenttbl.1_sum(advpay)").get(0).toString();

                check = true;
                break;
            }
        }    
        return check;
    }    
    
    /**
     * Write request 775. Unlike the other write methods here, it checks startup credentials before
     * touching the local database.
     */
    public boolean update_advance_amount() throws IOException
    {

        boolean check = false;
        tlvObj.setTlv(775);

        boolean c = log.check_startup_credentials(this.glbObj.req_type);

        if(!c)
        {
            return false;
        }

        dblib.skip_db_exec = true;

        dblib.get_from_db(this.glbObj.tlvStr);

        while(true)
        {
                do_all_network();

                if(log.error_code!=0)
                {
                        check = false;
                        break;
                }
                else
                {

                    dblib.PostDBExec("");

                   check = true;
                   break;

                }	

         }    
         return check;  
    }    
}
