package telmedor;

import fileFormatUtil.fileFormatUtil_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import tgcentralizedblib.TGCentralizeDBLib;

import trueguidelibrary.TrueGuideLibrary;

import trueguidelogindesktop.TrueGuideLogin;

// Student and college fee operations: fetches and stores fee data through the network library
// and the local database.
public class TGFeesLib
{
    public String basePath = "";
    public String htmlPath = "";
    public String filepath = "";
    public TGCentralizeGlb glbObj = null;
    public TGCentralizeTlv tlvObj = null;
    public TrueGuideLibrary log = null;
    public TGCentralizeDBLib dblib = null;
    public Reports_Lib Reports_Lib = null;
    public fileFormatUtil_2 excel = null;
    public TrueGuideLogin loginobj = null;
    private String version;
    
    /**
     * Sends the request held in tlvObj.glbObj (type, length of tlvStr, tlvStr) and always returns
     * true. Callers learn the outcome only from log.error_code, which is why every caller tests
     * error_code rather than this result.
     */
    public boolean do_all_network() throws IOException
    {
        this.log.performFulloperation(this.tlvObj.glbObj.req_type, 
                this.tlvObj.glbObj.tlvStr.length(), this.tlvObj.glbObj.tlvStr);
        return true;
    }
    
    public boolean get_student_fees_details() throws IOException
    {
        this.glbObj.fees_transid_lst.clear();
        this.glbObj.transition_date_lst.clear();
        this.glbObj.collegefees_lst.clear();
        this.glbObj.feespaid_lst.clear();
        this.glbObj.balance_lst.clear();
        this.glbObj.fees_status_lst.clear();
        this.glbObj.concession_amount_cur_lst.clear();
       this.glbObj.refund_amount_lst.clear();
       this.glbObj.rem_access_amount_lst.clear();
       this.glbObj.tot_access_amount_status_lst.clear();
       this.glbObj.disperse_access_amount_status_lst.clear();
       this.glbObj. tot_fine_lst.clear();
      this.glbObj.rem_fine_lst.clear();
      this.glbObj.paid_fine_lst.clear();
       this.glbObj.tot_intr_lst.clear();
      this.glbObj.rem_intr_lst.clear();
      this.glbObj.paid_intr_lst.clear();
      this.glbObj.fine_concession_lst.clear();
      this.glbObj.intr_concession_lst.clear();
        
        boolean check = false;
        
        this.log.println("profid_lst_details_present="+glbObj.profid_lst_details_present);
        
        // One request per profile id. Each success appends one entry to every list cleared above,
        // so those lists stay parallel. A failing profile adds nothing, so index i matches the
        // i-th successful profile, not always profid_lst_details_present.get(i). The result
        // reflects only the last profile, and an empty id list returns false.
        for (int i = 0; i < this.glbObj.profid_lst_details_present.size(); i++)
        {
            // Assigned before setTlv(36) so the request for this pass is built with this profile
            // id. Every loop in this class keeps the same order.
            this.glbObj.profid_det_present_cur =this.glbObj.profid_lst_details_present.get(i).toString();
            this.tlvObj.setTlv(36);
            boolean c = this.log.check_startup_credentials(this.glbObj.req_type);
            // A credential failure ends the loop at once, leaving the lists filled only for
            // earlier profiles.
            if (!c)
            {
                return false;
            }
            
            this.log.println("this.glbObj.tlvStr="+this.glbObj.tlvStr);
            
            boolean ca;
        // In multiuser mode the local database is bypassed both ways: every read goes to the
        // network, and nothing is posted back (see the check before PostDBExec).
        if(this.glbObj.finance_multiuser_mode){
        do_all_network();
        }
        else{
            // Outside multiuser mode the local database is tried first, and the network is used
            // only on a miss.
            ca = this.dblib.get_from_db(this.glbObj.tlvStr);
            this.log.println("ca="+ca);
            if (!ca)
            {
                this.do_all_network();
        }
        }
            this.log.println("In Library" + this.log.error_code);
            if (this.log.error_code != 0)
            {
                check = false;
            }
            else
            {
               // Set when one of the first six columns comes back null. It stops the received
               // buffer from being written to the local database.
               boolean db=false;
                List lst = this.log.GetValuesFromTbl("tstudfeestbl.1_sfid");
                if(lst==null){
                    db=true;
                }
                this.glbObj.fees_transid_lst.add(lst.get(0).toString());//tid
                
                lst = this.log.GetValuesFromTbl("tstudfeestbl.2_lasttransdate");
                if(lst==null){
                    db=true;
                }
                this.glbObj.transition_date_lst.add(lst.get(0).toString());//tdate
                lst = this.log.GetValuesFromTbl("tstudfeestbl.3_totclgfees");
                if(lst==null){
                    db=true;
                }
                this.glbObj.collegefees_lst.add(lst.get(0).toString());//college fees
                lst=this.log.GetValuesFromTbl("tstudfeestbl.4_feespaid");
                if(lst==null){
                    db=true;
                }
                this.glbObj.feespaid_lst.add(lst.get(0).toString());//payed
                            
                lst = this.log.GetValuesFromTbl("tstudfeestbl.5_balance");
                if(lst==null){
                    db=true;
                }
                this.glbObj.balance_lst.add(lst.get(0).toString());//balance
                
                lst = this.log.GetValuesFromTbl("tstudfeestbl.6_status");
                this.log.println(">>>> lst="+lst);
                
                this.log.println("####  0="+lst.get(0));
                
                if(lst==null){
                    db=true;
                }
                
                this.glbObj.fees_status_lst.add(lst.get(0).toString());

                 lst = this.log.GetValuesFromTbl("tstudfeestbl.9d_concession");
                 if(lst==null){
                    db=true;
                }
                 this.glbObj.concession_amount_cur_lst.add(lst.get(0).toString());

                this.glbObj.refund_amount_lst.add(this.log.GetValuesFromTbl("tstudfeestbl.9i_refund").get(0).toString());

                this.glbObj.rem_access_amount_lst.add(this.log.GetValuesFromTbl("tstudfeestbl.9k_remaccess").get(0).toString());

                this.glbObj.tot_access_amount_status_lst.add(this.log.GetValuesFromTbl("tstudfeestbl.9j_totaccess").get(0).toString());

                this.glbObj.disperse_access_amount_status_lst.add(this.log.GetValuesFromTbl("tstudfeestbl.9l_dispaccess").get(0).toString());

                this.glbObj.tot_fine_lst.add(this.log.GetValuesFromTbl("tstudfeestbl.9m_totfine").get(0).toString());

                this.glbObj.rem_fine_lst.add(this.log.GetValuesFromTbl("tstudfeestbl.9o_remfine").get(0).toString());

                this.glbObj.paid_fine_lst.add(this.log.GetValuesFromTbl("tstudfeestbl.9n_paidfine").get(0).toString());

                this.glbObj.tot_intr_lst.add(this.log.GetValuesFromTbl("tstudfeestbl.9p_totintr").get(0).toString());

                this.glbObj.rem_intr_lst.add(this.log.GetValuesFromTbl("tstudfeestbl.9r_remintr").get(0).toString());

                this.glbObj.paid_intr_lst.add(this.log.GetValuesFromTbl("tstudfeestbl.9q_paidintr").get(0).toString());

                this.glbObj.fine_concession_lst.add(this.log.GetValuesFromTbl("tstudfeestbl.9s_fineconssion").get(0).toString());

                this.glbObj.intr_concession_lst.add(this.log.GetValuesFromTbl("tstudfeestbl.9t_intrconssion").get(0).toString());
               // Stores the received buffer locally only outside multiuser mode, and only while db
               // stayed false.
               if(!this.glbObj.finance_multiuser_mode){
                 if(!db)
                   this.dblib.PostDBExec(this.log.rcv_buff);
               }
                check = true;
            }
        }
        return check;
    }
    
    public boolean insert_op_payroll() throws IOException
    {
        boolean check;
        
        // Payroll column names use '^' as the table/column separator (e.g.
        // "tstdctcdisttbl^1_basicda"), so both delimiters switch to the escaped caret for this
        // call. The values are regex-escaped forms of '^' and '.'.
        this.log.delim = "\\^";
        this.dblib.pme.delim = "\\^";
        
        this.tlvObj.setTlv(839);
        boolean c = this.log.check_startup_credentials(this.glbObj.req_type);
        if (!c)
        {
            return false;
        }
        else
        {
            this.do_all_network();
            
            if (this.log.error_code != 0)
            {
                this.log.delim = "\\.";
                this.dblib.pme.delim = "\\.";
                
                check = false;
            }
            else
            {
                check = true;
            }
            // Restores the '.' separator that every other method here relies on. If do_all_network
            // throws, this line is not reached and both delimiters stay at '^'.
            this.log.delim = "\\.";
            this.dblib.pme.delim = "\\.";
        }
        return check;
    }
    
    public boolean select_op_payroll() throws IOException
    {
        boolean check;
        
        // Same delimiter switch as insert_op_payroll. It must be in place before the reads below,
        // whose names use '^'.
        this.log.delim = "\\^";
        this.dblib.pme.delim = "\\^";
        
        this.tlvObj.setTlv(840);
        boolean c = this.log.check_startup_credentials(this.glbObj.req_type);
        if (!c)
        {
            return false;
        }
        else
        {
            this.do_all_network();
            this.log.println("In Library" + this.log.error_code);
            
            if (this.log.error_code != 0)
            {
                
                this.log.delim = "\\.";
                this.dblib.pme.delim = "\\.";
                check = false;
            }
            else
            {
                // Each flag selects one group of values. Fields of an unselected group keep
                // whatever they held before.
                if (this.glbObj.get_std_ctc_dist)
                {
                    this.glbObj.basicda_cur = this.log.GetValuesFromTbl("tstdctcdisttbl^1_basicda").get(0).toString();
                    this.glbObj.hra_cur = this.log.GetValuesFromTbl("tstdctcdisttbl^2_hra").get(0).toString();
                    this.glbObj.ca_cur = this.log.GetValuesFromTbl("tstdctcdisttbl^3_ca").get(0).toString();
                    this.glbObj.ma_cur = this.log.GetValuesFromTbl("tstdctcdisttbl^4_ma").get(0).toString();
                }
                if (this.glbObj.get_empl_ded)
                {
                    this.glbObj.pf_cur = this.log.GetValuesFromTbl("tstdempdeducttbl^1_pf").get(0).toString();
                    this.glbObj.esi_cur = this.log.GetValuesFromTbl("tstdempdeducttbl^2_esi").get(0).toString();
                    this.glbObj.pt_cur = this.log.GetValuesFromTbl("tstdempdeducttbl^3_pt").get(0).toString();
                    this.glbObj.lwf_cur = this.log.GetValuesFromTbl("tstdempdeducttbl^4_lwf").get(0).toString();
                    this.glbObj.secdep_cur = this.log.GetValuesFromTbl("tstdempdeducttbl^5_securitydep").get(0).toString();
                }
                if (this.glbObj.get_emplr_ded)
                {
                    this.glbObj.epf_cur = this.log.GetValuesFromTbl("tstdemprdeducttbl^1_pf").get(0).toString();
                    this.glbObj.eesi_cur = this.log.GetValuesFromTbl("tstdemprdeducttbl^2_esi").get(0).toString();
                    this.glbObj.gratuity_cur = this.log.GetValuesFromTbl("tstdemprdeducttbl^3_gratuity").get(0).toString();
                    this.glbObj.bonus_cur = this.log.GetValuesFromTbl("tstdemprdeducttbl^4_bonus").get(0).toString();
                }
                this.log.delim = "\\.";
                this.dblib.pme.delim = "\\.";
                check = true;
            }
            this.log.delim = "\\.";
            this.dblib.pme.delim = "\\.";
        }
        return check;
    }
    
    public boolean check_whether_student_binded_to_admission_fees_profile() throws IOException
    {
        boolean check = false;
        
        // This method's column names use '.', so the separator is set explicitly rather than
        // assumed.
        this.log.delim = "\\.";
        this.dblib.pme.delim = "\\.";
        // Two-phase use. A call with ids_only true fills spfid_lst from the network, and a later
        // call with ids_only false walks that list. Both phases send request 83.
        if (this.glbObj.ids_only)
        {
            this.log.println("in true=====");
            this.tlvObj.setTlv(83);
            boolean c = this.log.check_startup_credentials(this.glbObj.req_type);
            if (!c)
            {
                return false;
            }
            else
            {
                this.do_all_network();
                this.log.println("In Library" + this.log.error_code);
                if (this.log.error_code != 0)
                {
                    check = false;
                }
                else
                {
                    this.glbObj.spfid_lst = this.log.GetValuesFromTbl("tstudfeesprofiletbl.1_sfpid");
                    check = true;
                }
            }
        }
        if (!this.glbObj.ids_only)
        {
            this.log.println("In false============");
            // New lists rather than clear(), so a list reference taken from an earlier call keeps
            // its old contents.
            this.glbObj.adm_fees_profid_lst = new ArrayList();
            
            this.glbObj.adm_fees_profile_lst = new ArrayList();
            
            this.glbObj.prof_type_lst = new ArrayList();
            this.log.println("this.glbObj.spfid_lst======="+this.glbObj.spfid_lst);
            
            
            // spfid_lst must already be filled by an ids_only call, and an empty list returns
            // false. The three lists gain one entry per successful id and stay parallel. The
            // result reflects only the last id.
            for (int i = 0; i < this.glbObj.spfid_lst.size(); i++)
            {
                this.glbObj.spfid_cur = this.glbObj.spfid_lst.get(i).toString();
                this.tlvObj.setTlv(83);
                boolean c = this.log.check_startup_credentials(this.glbObj.req_type);
                if (!c)
                {
                    return false;
                }

                boolean ca = this.dblib.get_from_db(this.glbObj.tlvStr);
                if (!ca)
                {
                    this.do_all_network();
                }

                this.log.println("In Library" + this.log.error_code);
                if (this.log.error_code != 0)
                {
                    check = false;
                }
                else
                {

                    this.glbObj.adm_fees_profid_lst.add(this.log.GetValuesFromTbl("tstudfeesprofiletbl.4_profid").get(0).toString());

                    this.glbObj.adm_fees_profile_lst.add(this.log.GetValuesFromTbl("tstudfeesprofiletbl.6_profile").get(0).toString());

                    this.glbObj.prof_type_lst.add(this.log.GetValuesFromTbl("tstudfeesprofiletbl.8_proftype").get(0).toString());
                    this.dblib.PostDBExec(this.log.rcv_buff);
                    check = true;
                }
            }
            this.log.println("this.glbObj.adm_fees_profid_lst==="+this.glbObj.adm_fees_profid_lst);
        }
        
        
        return check;
    }
    
    
    public boolean get_fees_reciept_particulars() throws IOException
    {
        boolean ret = false;
        
        this.tlvObj.setTlv(84);
        boolean c = this.log.check_startup_credentials(this.glbObj.req_type);
        if (!c)
        {
            return false;
        }
        
        boolean ca = this.dblib.get_from_db(this.glbObj.tlvStr);
        if (!ca)
        {
            this.do_all_network();
        }
        
        boolean check = false;
        this.log.println("In Library" + this.log.error_code);
        if (this.log.error_code != 0)
        {
            check = false;
        }
        else
        {
            // Whole columns are stored here, replacing srno_lst, particulars_lst and amount_lst.
            // get_student_fees_structure replaces the same three lists, so whichever runs last
            // wins.
            this.glbObj.frpid_lst = this.log.GetValuesFromTbl("pfeesreceiptparticularstbl.1_frpid");
            this.glbObj.srno_lst = this.log.GetValuesFromTbl("pfeesreceiptparticularstbl.2_srno");
            this.glbObj.particulars_lst = this.log.GetValuesFromTbl("pfeesreceiptparticularstbl.3_particulars");
            this.glbObj.amount_lst = this.log.GetValuesFromTbl("pfeesreceiptparticularstbl.4_amount");
            
            this.dblib.PostDBExec(this.log.rcv_buff);
            check = true;
        }
        ret = check;
        
        return ret;
    }
    
    public boolean insert_fees_particulars_into_student_fees_structure_table() throws IOException
    {
        boolean ret = false;
        
        boolean check = false;
        
        this.tlvObj.setTlv(85);
        
        boolean c = this.log.check_startup_credentials(this.glbObj.req_type);
        if (!c)
        {
            return false;
        }
        
        // The flag is set right before get_from_db so that call sees it. Its return value is
        // ignored, and the request always goes to the network.
        this.dblib.skip_db_exec = true;
        this.dblib.get_from_db(this.glbObj.tlvStr);
        do_all_network();
        
        if (this.log.error_code != 0)
        {
            check = false;
        }
        else
        {
            // Passes the name of the returned id column instead of rcv_buff, which the read
            // methods post.
            this.dblib.PostDBExec("tstudfeestructuretbl.1_transadjid");
            check = true;
        }
        ret = check;
        return ret;
    }
    
    public boolean get_stud_fees_structure_trans_ids_from_server() throws IOException
    {
        boolean ret = false;
        
        this.tlvObj.setTlv(195);
        boolean c = this.log.check_startup_credentials(this.glbObj.req_type);
        if (!c)
        {
            return false;
        }
        
        // No local lookup: the transaction ids always come from the server. The list filled here
        // drives get_student_fees_structure and
        // update_complete_fees_payment_details_student_fee_structure.
        this.do_all_network();
        
        if (this.log.error_code != 0)
        {
            ret = false;
        }
        else
        {
            this.glbObj.adjtransid_lst = this.log.GetValuesFromTbl("tstudfeestructuretbl.1_transadjid");
            
            ret = true;
        }
        
        return ret;
    }
    
    public boolean get_student_fees_structure() throws IOException
    {
        boolean ret = false;
        
        this.glbObj.srno_lst = new ArrayList();
        
        this.glbObj.particulars_lst = new ArrayList();
        
        this.glbObj.amount_lst = new ArrayList();
        
        this.glbObj.paid_amount_lst = new ArrayList();
        
        this.log.println("paid amount list init====" + this.glbObj.paid_amount_lst);
        
        this.glbObj.remaining_amount_lst = new ArrayList();
        
        this.log.println("rem amount list init=======" + this.glbObj.remaining_amount_lst);
        
        boolean check = false;
        
        
        // One request per adjustment id. The five lists receive one value each per successful id
        // and stay parallel. The result reflects only the last id.
        for (int i = 0; i < this.glbObj.adjtransid_lst.size(); i++)
        {
            this.glbObj.adjtransid_cur = this.glbObj.adjtransid_lst.get(i).toString();
            this.tlvObj.setTlv(90);
            boolean c = this.log.check_startup_credentials(this.glbObj.req_type);
            if (!c)
            {
                return false;
            }
        if(this.glbObj.finance_multiuser_mode){
        this.do_all_network();
        }
        else{
                    boolean ca = this.dblib.get_from_db(this.glbObj.tlvStr);
                    if (!ca)
                    {
                        this.do_all_network();
                    }
        }
            this.log.println("In Library" + this.log.error_code);
            if (this.log.error_code != 0)
            {
                check = false;
            }
            else
            {
                this.log.println(i + "===============================================================");
                
                this.log.println(i + "::sr no ============= list===" + this.glbObj.srno_lst);
                this.glbObj.srno_lst.add(this.log.GetValuesFromTbl("tstudfeestructuretbl.2_srno").get(0).toString());
                this.log.println("Recievd sr number==========" + this.log.GetValuesFromTbl("tstudfeestructuretbl.2_srno").get(0).toString());
                this.log.println("sr no ============= list===" + this.glbObj.srno_lst  + "\n");
                
                this.log.println(i + "::particulars ============= list===" + this.glbObj.particulars_lst);
                this.glbObj.particulars_lst.add(this.log.GetValuesFromTbl("tstudfeestructuretbl.3_particulars").get(0).toString());
                this.log.println("Recievd particular==========" + this.log.GetValuesFromTbl("tstudfeestructuretbl.3_particulars").get(0).toString() + "\n");
                
                this.log.println(i + "::Amount ============= list===" + this.glbObj.amount_lst);
                this.glbObj.amount_lst.add(this.log.GetValuesFromTbl("tstudfeestructuretbl.4_amount").get(0).toString());
                this.log.println("Recievd Amount==========" + this.log.GetValuesFromTbl("tstudfeestructuretbl.4_amount").get(0).toString() + "\n");
                
                this.log.println(i + "::Paid Amount ============= list===" + this.glbObj.paid_amount_lst);
                this.glbObj.paid_amount_lst.add(this.log.GetValuesFromTbl("tstudfeestructuretbl.5_adjustedamount").get(0).toString());
                this.log.println("Recievd Paid Amount ===============" + this.log.GetValuesFromTbl("tstudfeestructuretbl.5_adjustedamount").get(0).toString() + "\n");
                
                this.log.println(i + "::Remaining Amount ============= list===" + this.glbObj.remaining_amount_lst);
                this.glbObj.remaining_amount_lst.add(this.log.GetValuesFromTbl("tstudfeestructuretbl.6_remaining").get(0).toString());
                this.log.println("Recievd Remaining Amount =================" + this.log.GetValuesFromTbl("tstudfeestructuretbl.6_remaining").get(0).toString());
                if (!this.glbObj.finance_multiuser_mode)
                    this.dblib.PostDBExec(this.log.rcv_buff);
                check = true;
            }
        }
        
        ret = check;
        
        return ret;
    }
    
    public boolean get_total_college_fees() throws IOException
    {
        boolean ret = false;
        
        this.tlvObj.setTlv(91);
        
        boolean c = this.log.check_startup_credentials(this.glbObj.req_type);
        if (!c)
        {
            return false;
        }
        
        do_all_network();
        
        boolean check = false;
        
        this.log.println("In Library" + this.log.error_code);
        
        if (this.log.error_code != 0)
        {
            check = false;
        }
        else
        {
            // Transport and Hostel totals come from the profile fee structure
            if ((this.glbObj.from_feature.equals("Transport")) || (this.glbObj.from_feature.equals("Hostel")))
            {
                // The column name carries the aggregate, so a single summed value is read as the
                // first entry.
                this.glbObj.total_college_fees = this.log.GetValuesFromTbl("tproffeestructuretbl.1_sum(amount)").get(0).toString();
            }
            else
            {
                this.glbObj.total_college_fees = this.log.GetValuesFromTbl("tstudfeestructuretbl.1_sum(amount)").get(0).toString();
            }
            
            check = true;
        }
        
        ret = check;
        
        return ret;
    }
    
    public boolean get_students_fees_amount_to_be_paid() throws IOException
    {
        boolean ret = false;
        
        this.tlvObj.setTlv(92);
        
        boolean c = this.log.check_startup_credentials(this.glbObj.req_type);
        if (!c)
        {
            return false;
        }
        
        do_all_network();
        
        boolean check = false;
        
        this.log.println("In Library" + this.log.error_code);
        
        if (this.log.error_code != 0)
        {
            check = false;
        }
        else
        {
            // A refund reads the summed adjusted (paid) amounts; otherwise it reads the summed
            // remaining amounts. For example, two rows adjusted 200 and 100 give "300" on the
            // refund path. The server does the sum, and the string is stored as received.
            if (this.glbObj.refund)
            {
                this.glbObj.student_fees_to_be_paid = this.log.GetValuesFromTbl("tstudfeestructuretbl.1_sum(adjustedamount)").get(0).toString();
            }
            
            if (!this.glbObj.refund)
            {
                this.glbObj.student_fees_to_be_paid = this.log.GetValuesFromTbl("tstudfeestructuretbl.1_sum(remaining)").get(0).toString();
            }
            
            check = true;
        }
        
        ret = check;
        
        return ret;
    }
    
    public boolean get_ramaining_and_paid_amount_for_the_adjid() throws IOException
    {
        boolean ret = false;
        
        this.tlvObj.setTlv(93);
        
        boolean c = this.log.check_startup_credentials(this.glbObj.req_type);
        if (!c)
        {
            return false;
        }
        
        boolean ca = this.dblib.get_from_db(this.glbObj.tlvStr);
        if (!ca)
        {
            this.do_all_network();
        }
        
        boolean check = false;
        
        this.log.println("In Library" + this.log.error_code);
        
        if (this.log.error_code != 0)
        {
            check = false;
        }
        else
        {
            this.glbObj.remaining_amount = this.log.GetValuesFromTbl("tstudfeestructuretbl.1_remaining").get(0).toString();
            this.glbObj.adjusted_amount = this.log.GetValuesFromTbl("tstudfeestructuretbl.2_adjustedamount").get(0).toString();
            this.dblib.PostDBExec(this.log.rcv_buff);
            check = true;
        }
        
        ret = check;
        
        return ret;
    }
    
    public boolean update_complete_fees_payment_details_student_fee_structure() throws IOException
    {
        boolean ret = false;
        
        boolean check = false;
        
        // Earlier failures do not stop the loop; the result reflects only the last id.
        for (int i = 0; i < this.glbObj.adjtransid_lst.size(); i++)
        {
            this.glbObj.complete_fee_trans_adjtransid_cur = this.glbObj.adjtransid_lst.get(i).toString();
            // amount_lst is read with the same index as adjtransid_lst, so it must hold at least
            // as many entries or get throws IndexOutOfBoundsException. get_student_fees_structure
            // fills it one-to-one only when every id succeeded.
            this.glbObj.complete_fee_trans_amount_cur = this.glbObj.amount_lst.get(i).toString();
            
            this.tlvObj.setTlv(94);
            boolean c = this.log.check_startup_credentials(this.glbObj.req_type);
            if (!c)
            {
                return false;
            }
            // Same staging as the other writes: flag first, then get_from_db, whose result is
            // ignored, then the network request.
            this.dblib.skip_db_exec = true;
            this.dblib.get_from_db(this.glbObj.tlvStr);
            this.do_all_network();
            
            if (this.log.error_code != 0)
            {
                check = false;
            }
            else
            {
                this.dblib.PostDBExec("");
                check = true;
            }
        }
        
        ret = check;
        
        return ret;
    }
    
    public boolean insert_into_tstudfeestbl_complete_fees_payment() throws IOException
    {
        boolean check = false;
        
        this.tlvObj.setTlv(95);
        
        boolean c = this.log.check_startup_credentials(this.glbObj.req_type);
        if (!c)
        {
            return false;
        }
        
        boolean ch = false;
        // In multiuser mode the local database is neither staged nor posted; only the network
        // insert happens.
        if (!this.glbObj.finance_multiuser_mode)
        {
            this.dblib.skip_db_exec = true;
            this.dblib.get_from_db(this.glbObj.tlvStr);
        }
        this.do_all_network();
        
        if (this.log.error_code != 0)
        {
            ch = false;
        }
        else
        {
            if (!this.glbObj.finance_multiuser_mode)
            {
                this.dblib.PostDBExec("tstudfeestbl.1_sfid");
            }
            ch = true;
        }
        return ch;
    }
    
    public boolean insert_into_tstud_other_feestbl_complete_fees_payment() throws IOException
    {
        boolean check = false;
        
        this.tlvObj.setTlv(304);
        
        boolean c = this.log.check_startup_credentials(this.glbObj.req_type);
        if (!c)
        {
            return false;
        }
        
        boolean ch = false;
        // Unlike insert_into_tstudfeestbl_complete_fees_payment, this always stages and posts
        // locally, whatever finance_multiuser_mode is.
        this.dblib.skip_db_exec = true;
        this.dblib.get_from_db(this.glbObj.tlvStr);
        this.do_all_network();
        
        if (this.log.error_code != 0)
        {
            ch = false;
        }
        else
        {
            this.dblib.PostDBExec("tstudotherfeestbl.1_osfid");
            
            ch = true;
        }
        return ch;
    }
}
