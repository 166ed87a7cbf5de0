package telmedor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import tgcentralizedblib.TGCentralizeDBLib;
import trueguidelibrary.TrueGuideLibrary;

/*
 * Routines that fetch and update fee transactions, fee profiles, concessions and per-student
 * fee records, and that fill the related lists on the shared glbObj.
 */
public class TGFeesLib {

    /**
     * log, dblib, glbObj and tlvObj start as null and must all be assigned before any method is
     * called, or the first call throws NullPointerException.
     */
    public TrueGuideLibrary log = null;
 
    public TGCentralizeDBLib dblib = null;

    public TGCentralizeGlb glbObj = null;

    public TGCentralizeTlv tlvObj = null;

    /**
     * Returns false if the credentials check fails or the request reports an error. On success it
     * replaces the mess-fee transaction lists on glbObj.
     */
    public boolean  get_mess_fees_all_transaction() throws IOException
    {
       this.tlvObj.setTlv(266);
       boolean check=false;
       boolean c=this.log.check_startup_credentials(this.glbObj.req_type);
       if (c==false) return false;
       // The network is used only when the local store has no answer for this request.
       boolean ca=this.dblib.get_from_db(this.glbObj.tlvStr);
       if (ca==false)  check=do_all_network();
       // The result of do_all_network is discarded here, so success is decided only by
       // log.error_code below, whether the data came from the local store or the network.
       check=false;
       this.log.println("In Library"+this.log.error_code);
       if (this.log.error_code != 0) {
	       check=false;
       }
       else {
           this.glbObj.trans_date_lst = this.log.GetValuesFromTbl("tstudmessfeestranstbl.1_transdate");
	       this.glbObj.fees_paid_lst = this.log.GetValuesFromTbl("tstudmessfeestranstbl.2_feespaid");
	       this.glbObj.mode_lst = this.log.GetValuesFromTbl("tstudmessfeestranstbl.3_mode");
	       this.glbObj.checkno_lst= this.log.GetValuesFromTbl("tstudmessfeestranstbl.4_checkno");
	       this.glbObj.checkdate_lst = this.log.GetValuesFromTbl("tstudmessfeestranstbl.5_checkdate");
	       this.glbObj.bankname_lst= this.log.GetValuesFromTbl("tstudmessfeestranstbl.6_bankname");
	       this.glbObj.ddno_lst = this.log.GetValuesFromTbl("tstudmessfeestranstbl.7_ddno");
	       this.glbObj.dddate_lst = this.log.GetValuesFromTbl("tstudmessfeestranstbl.8_dddate");
	       this.glbObj.Studid_lst = this.log.GetValuesFromTbl("tstudmessfeestranstbl.8_studid");
           // Runs only after every list has been filled from the same response held in
           // log.rcv_buff.
           this.dblib.PostDBExec(this.log.rcv_buff);
	       check=true;
       }
     return check;
   }

    public boolean get_all_fees_transaction_ids_from_server () throws IOException
   {
    boolean check=false;
     this.tlvObj.setTlv(295);
     boolean c=this.log.check_startup_credentials(this.glbObj.req_type);
     if (c==false) return false;
     // No local-store lookup here; this request always goes to the network.
     check=do_all_network();
     if (this.log.error_code != 0) {
	    check=false;
    }
    else {
          this.glbObj.sftransid_lst = this.log.GetValuesFromTbl("tstudfeestranstbl.1_sftransid");
	      check=true;
    }
    return check;
   }
    /**
     * On success, replaces the lists of profile ids and names bound to the student from request
     * 301.
     */
    public boolean check_whether_student_binded_to_other_fees_profile() throws IOException
   {
       this.tlvObj.setTlv(301);
       boolean check=false;
       boolean c=this.log.check_startup_credentials(this.glbObj.req_type);
       if (c==false) return false;
       boolean ca=this.dblib.get_from_db(this.glbObj.tlvStr);
       if (ca==false)  check=do_all_network();
       check=false;
       this.log.println("In Library"+this.log.error_code);
       if (this.log.error_code != 0) {
	       check=false;
       }
       else {
            this.glbObj.other_fees_profid_lst=this.log.GetValuesFromTbl("tstudfeesprofiletbl.4_profid");
	        this.glbObj.other_fees_profile_lst=this.log.GetValuesFromTbl("tstudfeesprofiletbl.6_profile");
            this.dblib.PostDBExec(this.log.rcv_buff);
	        check=true;
       }	
      return check;
       
   }
    /**
     * Update only; no lists are read. Returns true when the request reports no error.
     */
    public boolean update_concession_amount_to_studfeestbl() throws IOException
    {
    boolean check=false;
     this.tlvObj.setTlv(311);
     boolean c=this.log.check_startup_credentials(this.glbObj.req_type);
     if (c==false) return false;
     // The return of get_from_db is ignored, so the network request always runs after the local
     // step.
     this.dblib.skip_db_exec=true;
     this.dblib.get_from_db(this.glbObj.tlvStr);
     check=do_all_network();
     if (this.log.error_code != 0) {
	    check=false;
    }
    else {
          this.dblib.PostDBExec("");
          check=true;
     }
     return check;
    }

    /**
     * Update only, same flow as the concession update, using request 781.
     */
    public boolean update_fine_interest_concession() throws IOException {
        boolean check=false;
        this.tlvObj.setTlv(781);
        boolean c=this.log.check_startup_credentials(this.glbObj.req_type);
        if (c==false) return false;
        this.dblib.skip_db_exec=true;
        this.dblib.get_from_db(this.glbObj.tlvStr);
        check=do_all_network();
        if (this.log.error_code != 0) {
            check=false;
        }
        else {
            this.dblib.PostDBExec("");
            check=true;
        }
        return check;
    }

    public boolean get_all_other_fees_transaction_ids_from_server () throws IOException
   {
    boolean check=false;
     this.tlvObj.setTlv(320);
     boolean c=this.log.check_startup_credentials(this.glbObj.req_type);
     if (c==false) return false;
     check=do_all_network();
     if (this.log.error_code != 0) {
	    check=false;
    }
    else {
          this.glbObj.osftransid_lst = this.log.GetValuesFromTbl("tstudotherfeestranstbl.1_osftransid");
	      check=true;
    }
    return check;
   }
	
   public boolean get_past_admission_fees_records_of_student() throws IOException
   {
	boolean check=false;
    // With ids_only true, only the sfid list is fetched. With it false, one request per sfid fills
    // the detail lists. ids_only is not changed here, so only one branch runs per call.
    if (this.glbObj.ids_only==true)
    {
	check=false;
        this.tlvObj.setTlv(748);
        boolean c=this.log.check_startup_credentials(this.glbObj.req_type);
        if (c==false) return false;
        check=do_all_network();
        if (this.log.error_code != 0) {
	    check=false;
        }
        else {
              this.glbObj.past_fees_transid_lst = this.log.GetValuesFromTbl("tstudfeestbl.1_sfid");
	          check=true;
    
        }
    }
   if (this.glbObj.ids_only==false){
     // All detail lists are emptied before the loop. A credentials failure mid-loop returns false
     // and leaves only the records read so far.
     this.glbObj.past_transition_date_lst.clear();
     this.glbObj.past_collegefees_lst.clear();
     this.glbObj.past_feespaid_lst.clear();
     this.glbObj.past_balance_lst.clear();
     this.glbObj.past_fees_status_lst.clear();
     this.glbObj.past_concession_amount_cur_lst.clear();
     this.glbObj.past_refund_amount_lst.clear();
     this.glbObj.past_rem_access_amount_lst.clear();
     this.glbObj.past_tot_access_amount_status_lst.clear();
     this.glbObj.past_disperse_access_amount_status_lst.clear();
     this.glbObj.past_studid_lst.clear();
     this.glbObj.past_profid_lst_details_present.clear();
     this.glbObj.past_tot_fine_lst.clear();
     this.glbObj.past_rem_fine_lst.clear();
     this.glbObj.past_paid_fine_lst.clear();
     this.glbObj.past_tot_intr_lst.clear();
     this.glbObj.past_rem_intr_lst.clear();
     this.glbObj.past_paid_intr_lst.clear();
     this.glbObj.past_fine_concession_lst.clear();
     this.glbObj.past_intr_concession_lst.clear();
     this.glbObj.past_sedesc_lst.clear();
     for (int i=0;i< this.glbObj.past_fees_transid_lst.size();i++)
     {
      // Request 748 is reused for each record; past_fees_transid_cur selects which sfid is
      // fetched.
      this.glbObj.past_fees_transid_cur=this.glbObj.past_fees_transid_lst.get(i).toString();
      this.tlvObj.setTlv(748);	
      boolean c=this.log.check_startup_credentials(this.glbObj.req_type);
      if (c==false) return false;
      boolean ca=this.dblib.get_from_db(this.glbObj.tlvStr);
      if (ca==false) check=do_all_network();
      // A failed record adds to none of the lists, so they stay index-aligned with each other but
      // can be shorter than past_fees_transid_lst. check reflects the last record only.
      if (this.log.error_code != 0) {
	    check=false;
      }
      else {
            // Each column is read at index 0, so one row per sfid is expected.
            this.glbObj.past_studid_lst.add( this.log.GetValuesFromTbl("tstudfeestbl.2_studid").get(0).toString());
            this.glbObj.past_transition_date_lst.add(this.log.GetValuesFromTbl("tstudfeestbl.4_lasttransdate").get(0).toString());
            this.glbObj.past_collegefees_lst.add(this.log.GetValuesFromTbl("tstudfeestbl.5_totclgfees").get(0).toString());
            this.glbObj.past_feespaid_lst.add(this.log.GetValuesFromTbl("tstudfeestbl.6_feespaid").get(0).toString());
            this.glbObj.past_balance_lst.add(this.log.GetValuesFromTbl("tstudfeestbl.7_balance").get(0).toString());
            this.glbObj.past_fees_status_lst.add(this.log.GetValuesFromTbl("tstudfeestbl.8_status").get(0).toString());
            this.glbObj.past_concession_amount_cur_lst.add(this.log.GetValuesFromTbl("tstudfeestbl.9d_concession").get(0).toString());
            this.glbObj.past_profid_lst_details_present.add(this.log.GetValuesFromTbl("tstudfeestbl.9e_profid").get(0).toString());
	        this.glbObj.past_refund_amount_lst.add(this.log.GetValuesFromTbl("tstudfeestbl.9i_refund").get(0).toString());
            this.glbObj.past_rem_access_amount_lst.add(this.log.GetValuesFromTbl("tstudfeestbl.9k_remaccess").get(0).toString());
            this.glbObj.past_tot_access_amount_status_lst.add(this.log.GetValuesFromTbl("tstudfeestbl.9j_totaccess").get(0).toString());
            this.glbObj.past_disperse_access_amount_status_lst.add(this.log.GetValuesFromTbl("tstudfeestbl.9l_dispaccess").get(0).toString());
            this.glbObj.past_tot_fine_lst.add(this.log.GetValuesFromTbl("tstudfeestbl.9m_totfine").get(0).toString());
            this.glbObj.past_rem_fine_lst.add(this.log.GetValuesFromTbl("tstudfeestbl.9o_remfine").get(0).toString());
            this.glbObj.past_paid_fine_lst.add(this.log.GetValuesFromTbl("tstudfeestbl.9n_paidfine").get(0).toString());
            this.glbObj.past_tot_intr_lst.add(this.log.GetValuesFromTbl("tstudfeestbl.9p_totintr").get(0).toString());
            this.glbObj.past_rem_intr_lst.add(this.log.GetValuesFromTbl("tstudfeestbl.9r_remintr").get(0).toString());
            this.glbObj.past_paid_intr_lst.add(this.log.GetValuesFromTbl("tstudfeestbl.9q_paidintr").get(0).toString());
            this.glbObj.past_fine_concession_lst.add(this.log.GetValuesFromTbl("tstudfeestbl.9s_fineconssion").get(0).toString());
            this.glbObj.past_intr_concession_lst.add(this.log.GetValuesFromTbl("tstudfeestbl.9t_intrconssion").get(0).toString());
            this.glbObj.past_sedesc_lst.add(this.log.GetValuesFromTbl("tstudfeestbl.9a_secdesc").get(0).toString());
    
            this.dblib.PostDBExec(this.log.rcv_buff);
	        check=true;
 
     }
    }
  }
  return check;
}

    /**
     * Update only, using request 749; no lists are read back.
     */
    public boolean update_excess_amount_to_profile() throws IOException
    {
    boolean check=false;
     this.tlvObj.setTlv(749);
     boolean c=this.log.check_startup_credentials(this.glbObj.req_type);
     if (c==false) return false;
     this.dblib.skip_db_exec=true;
     this.dblib.get_from_db(this.glbObj.tlvStr);
     check=do_all_network();
     if (this.log.error_code != 0) {
	    check=false;
     }
     else {
          this.dblib.PostDBExec("");
          check=true;
     }
     return check;
    }
    
    public boolean get_individual_students_profids_from_feestructuretbl() throws IOException
    {
       boolean ret=false;

       this.tlvObj.setTlv(750);
       boolean c=this.log.check_startup_credentials(this.glbObj.req_type);
       if (c==false) return false;
       ret=do_all_network();
       if (this.log.error_code != 0) {
	    ret=false;
       }
       else {
            // The key includes the column expression text, so it must match the response column
            // name exactly.
            this.glbObj.dist_stud_profid_lst = this.log.GetValuesFromTbl("tstudfeestructuretbl.1_distinct(profid)");
	        ret=true;
        }

		
       return ret;
    }

    public boolean get_individual_students_profids_from_feestructuretbl_2 () throws IOException
    {
      boolean ret=false;
      List dist_stud_profid_lst=null;
      // Rebuilt from scratch on every call; only classes whose request succeeds get an entry.
      this.glbObj.classid_to_profid_lst_map.clear();
      for (int i=0;i< this.glbObj.classid_lst_rep.size();i++)
     {
       this.glbObj.classid_rep_cur=this.glbObj.classid_lst_rep.get(i).toString();
       this.tlvObj.setTlv(789);
       boolean c=this.log.check_startup_credentials(this.glbObj.req_type);
       if (c==false) return false;
       ret=do_all_network();
       // Code 2 is cleared and treated as "no rows". That class gets no map entry, which
       // get_profname_by_id and get_profile_concession skip through their null check.
       if (this.log.error_code == 2) this.log.error_code = 0;
       else if (this.log.error_code != 0) 
       {
	   ret=false;
       }
       else {
            dist_stud_profid_lst = this.log.GetValuesFromTbl("tstudfeestructuretbl.1_distinct(profid)");
	        this.glbObj.classid_to_profid_lst_map.put(this.glbObj.classid_rep_cur,dist_stud_profid_lst);
	        ret=true;
       }
      }
      return ret;
    }

    public boolean get_profname_by_id() throws IOException
    {
      boolean ret=false;
      List profid_lst=null;
      List dist_stud_profname_lst=null;
 
      // Cleared before the loop, so a credentials failure part-way leaves names for earlier
      // classes only.
      this.glbObj.classid_to_profname_lst_map.clear();
      for (int i=0;i< this.glbObj.classid_lst_rep.size();i++)
      {
            this.glbObj.classid_rep_cur=this.glbObj.classid_lst_rep.get(i).toString();
            profid_lst=this.glbObj.classid_to_profid_lst_map.get(this.glbObj.classid_rep_cur);
            if (profid_lst != null) 
	    {
                dist_stud_profname_lst=new ArrayList();
                for (int m=0;m<profid_lst.size();m++)
                {
	          this.glbObj.profid_cur_rep = profid_lst.get(m).toString();
		  this.tlvObj.setTlv(789);
                  boolean c=this.log.check_startup_credentials(this.glbObj.req_type);
                  if (c==false) return false;
		  ret=do_all_network();
		  if (this.log.error_code != 0) {
	             ret=false;
                  }
                  else {
                       // Names are added in profid_lst order, so the name list lines up with the
                       // profid list for the same class. ret reflects only the last request.
                       dist_stud_profname_lst.add(this.log.GetValuesFromTbl("tfeesprofiletbl.1_profile").get(0).toString());
	               ret=true;
                  }
                }
	        this.glbObj.classid_to_profname_lst_map.put(this.glbObj.classid_rep_cur,dist_stud_profname_lst);
            }
      } 
      return ret;
    }    

   public boolean get_profile_concession() throws IOException
   {
      boolean ret=false;
      List profid_lst=null;
      List concession_lst=null;
 
      // Cleared before the loop; classes without a profid entry get no concession list.
      this.glbObj.classid_to_concession_lst_map.clear();
      for (int i=0;i< this.glbObj.classid_lst_rep.size();i++)
      {
            this.glbObj.classid_rep_cur=this.glbObj.classid_lst_rep.get(i).toString();
            profid_lst=this.glbObj.classid_to_profid_lst_map.get(this.glbObj.classid_rep_cur);
            if (profid_lst != null) 
	    {
                concession_lst=new ArrayList();
                for (int m=0;m<profid_lst.size();m++)
                {
	          this.glbObj.profid_cur_rep = profid_lst.get(m).toString();
		  this.tlvObj.setTlv(789);
                  boolean c=this.log.check_startup_credentials(this.glbObj.req_type);
                  if (c==false) return false;
		  ret=do_all_network();
		  // A missing row still adds "0", so concession_lst index m matches profid_lst index m.
		  // Other errors add nothing.
		  if (this.log.error_code == 2) concession_lst.add("0");
                  else if (this.log.error_code != 0) 
		   { 
		      ret=false;
                   }
                   else {
                        concession_lst.add(this.log.GetValuesFromTbl("tstudfeestbl.1_concession").get(0).toString());
	                ret=true;
                    }
                }
	        this.glbObj.classid_to_concession_lst_map.put(this.glbObj.classid_rep_cur,concession_lst);
            }
      } 
      return ret;
    }    
	
/**
 * For each distinct profid, fetches one fee row and appends its fields to the cleared stud_*
 * lists, then looks up the profile.
 */
public boolean select_payments_individual_stud() throws IOException
{
	  boolean ret = false;
	  // Stays true if dist_stud_profid_lst is empty; otherwise it is set false inside the loop
	  // before the first request.
	  this.glbObj.ids_only = true;
	this.glbObj.stud_profid_lst.clear();
	this.glbObj.stud_rollno_lst_fees_pay.clear();
	this.glbObj.stud_balance_lst_fees_pay.clear();
	this.glbObj.stud_fees_paid_lst.clear();
	this.glbObj.stud_total_college_fees_fees_pay.clear();
	this.glbObj.stud_profid_lst.clear();
	this.glbObj.stud_secdesc_lst_fees_pay.clear();
	this.glbObj.username_payment_lst.clear();
	this.glbObj.username_payment_lst_ex.clear();
    this.glbObj.fees_profiles_lst.clear();
    this.glbObj.stud_concession_fees.clear();
    this.glbObj.stud_refund_lst_fees_pay.clear();
    this.glbObj.stud_tot_access_lst_fees_pay.clear();
    this.glbObj.stud_disp_access_lst_fees_pay.clear();
    this.glbObj.stud_rem_access_lst_fees_pay.clear();
    this.glbObj.stud_tot_fine_lst_fees_pay.clear();
    this.glbObj.stud_rem_fine_lst_fees_pay.clear();
    this.glbObj.stud_paid_fine_lst_fees_pay.clear();
    this.glbObj.stud_tot_intrst_lst_fees_pay.clear();
    this.glbObj.stud_rem_intrst_lst_fees_pay.clear();
    this.glbObj.stud_paid_intrst_lst_fees_pay.clear();
    this.glbObj.prof_classid_lst.clear();
    this.glbObj.stud_studid_lst.clear();
    this.glbObj.stud_sfid_lst_fees_pay.clear();
    
    String tmp="";
    int i=0;
    String roll="roll";
   for(i=0; i<this.glbObj.dist_stud_profid_lst.size();i++)
   {
	this.glbObj.ids_only = false;
	this.glbObj.profid_payment_indv_stud=this.glbObj.dist_stud_profid_lst.get(i).toString();
	this.tlvObj.setTlv(751);
        // Cleared on every pass, so a local-store hit is not judged by an error code left by the
        // previous profid.
        this.log.error_code=0;
        // Multi-user mode always goes to the network and never reads the local store; the matching
        // PostDBExec is skipped in that mode.
        if (this.glbObj.finance_multiuser_mode==true)  do_all_network();
	else {
            boolean ca=this.dblib.get_from_db(this.glbObj.tlvStr);
            if (ca==false) 
            {
		this.log.println("Fetching from NW");
                do_all_network();
            }
        }
	// Error code 2 adds nothing to the stud_* lists, so those lists stay parallel to each other
	// but not to dist_stud_profid_lst. The profile lookup still runs for that profid.
	if (this.log.error_code == 2)
        {
	 get_sum_of_tot_rem_paid_amount_indv_student();
     // Reset only after the sum call, so get_amount_sum is false for the next profid.
     this.glbObj.get_amount_sum=false;

     this.glbObj.stud_profid_cur=this.glbObj.profid_payment_indv_stud;
     this.get_profid_tstudfeesprofiletbl();
         }
       else if (this.log.error_code != 0) 
		{ 
       		this.log.println(" log.error_code=" + this.log.error_code);
		    ret=false;
		}
        else {
	     // Every list below gets exactly one entry per successful profid, so index i refers to the
	     // same row in all of them.
	     this.glbObj.stud_profid_cur = this.log.GetValuesFromTbl("tstudfeestbl.9_profid").get(0).toString();
     	     this.glbObj.stud_profid_lst.add(this.glbObj.stud_profid_cur);
	     roll = this.log.GetValuesFromTbl("tstudfeestbl.5_rollno").get(0).toString();
	    this.glbObj.stud_rollno_lst_fees_pay.add(roll);
	    this.glbObj.stud_balance_lst_fees_pay.add( this.log.GetValuesFromTbl("tstudfeestbl.6_balance").get(0).toString());
	    this.glbObj.stud_fees_paid_lst.add( this.log.GetValuesFromTbl("tstudfeestbl.7_feespaid").get(0).toString());
	    this.glbObj.stud_total_college_fees_fees_pay.add( this.log.GetValuesFromTbl("tstudfeestbl.8_totclgfees").get(0).toString());
	    this.glbObj.stud_concession_fees.add( this.log.GetValuesFromTbl("tstudfeestbl.9e_concession").get(0).toString());
	    tmp = this.log.GetValuesFromTbl("tstudfeestbl.4_secdesc").get(0).toString();
	    this.glbObj.stud_secdesc_lst_fees_pay.add(tmp);
	    this.glbObj.prof_classid_lst.add(this.log.GetValuesFromTbl("tstudfeestbl.3_classid").get(0).toString());
	    this.glbObj.stud_refund_lst_fees_pay.add(this.log.GetValuesFromTbl("tstudfeestbl.9i_refund").get(0).toString());
	    this.glbObj.stud_tot_access_lst_fees_pay.add(this.log.GetValuesFromTbl("tstudfeestbl.9j_totaccess").get(0).toString());
	    this.glbObj.stud_disp_access_lst_fees_pay.add(this.log.GetValuesFromTbl("tstudfeestbl.9l_dispaccess").get(0).toString());
	    this.glbObj.stud_rem_access_lst_fees_pay.add(this.log.GetValuesFromTbl("tstudfeestbl.9k_remaccess").get(0).toString());
	    this.glbObj.stud_tot_fine_lst_fees_pay.add(this.log.GetValuesFromTbl("tstudfeestbl.9m_totfine").get(0).toString());
	    this.glbObj.stud_rem_fine_lst_fees_pay.add(this.log.GetValuesFromTbl("tstudfeestbl.9o_remfine").get(0).toString());
	    this.glbObj.stud_paid_fine_lst_fees_pay.add(this.log.GetValuesFromTbl("tstudfeestbl.9n_paidfine").get(0).toString());
	    this.glbObj.stud_tot_intrst_lst_fees_pay.add(this.log.GetValuesFromTbl("tstudfeestbl.9p_totintr").get(0).toString());
	    this.glbObj.stud_rem_intrst_lst_fees_pay.add(this.log.GetValuesFromTbl("tstudfeestbl.9q_remintr").get(0).toString());
	    this.glbObj.stud_paid_intrst_lst_fees_pay.add(this.log.GetValuesFromTbl("tstudfeestbl.9r_paidintr").get(0).toString());
	    this.glbObj.stud_studid_lst.add(this.log.GetValuesFromTbl("tstudfeestbl.2_studid").get(0).toString());
	    this.glbObj.stud_sfid_lst_fees_pay.add(this.log.GetValuesFromTbl("tstudfeestbl.9a_sfid").get(0).toString());
		this.log.println("i="+i+" roll===+>"+roll+" this.glbObj.fees_studid_cur="+this.glbObj.fees_studid_cur+" this.glbObj.userid_payment="+this.glbObj.userid_payment+"sec==>"+tmp);
	    if(this.glbObj.finance_multiuser_mode==false) this.dblib.PostDBExec(this.log.rcv_buff);
		this.log.println("this.glbObj.userid_payment="+this.glbObj.userid_payment);
		this.log.println("this.glbObj.username_payment_lst="+this.glbObj.username_payment_lst);
 	
	// Replaces the profid just read from the row with the one being iterated, before the profile
	// lookup reads stud_profid_cur.
	this.glbObj.stud_profid_cur=this.glbObj.profid_payment_indv_stud;
    this.get_profid_tstudfeesprofiletbl();
           }
  
     }

     System.out.println(" this.glbObj.stud_studid_lst========="+this.glbObj.stud_studid_lst);
     System.out.println("this.glbObj.stud_profid_lst=========="+this.glbObj.stud_profid_lst);
     System.out.println(" this.glbObj.prof_classid_lst====="+this.glbObj.prof_classid_lst);

     // Always true once the loop ends, even when some profiles failed; the ret=false set on an
     // error is overwritten here.
     ret = true;

	return ret;
}

    
}
