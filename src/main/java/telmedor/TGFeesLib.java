package telmedor;

import fileFormatUtil.fileFormatUtil_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import tgcentralizedblib.TGCentralizeDBLib;

import trueguidelibrary.TrueGuideLibrary;

import trueguidelogindesktop.TrueGuideLogin;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

// Student and college fee operations: fetches and stores fee data through the network library
// and the local database.
public class TGFeesLib
{
    public String basePath = "";
    /**
     * Full path of the report file being written. createReport sets it to filepath plus the file
     * name, and get_writer_stream opens it.
     */
    public String htmlPath = "";
    /**
     * Report folder. createReport copies it from glbObj.filepath, and get_writer_stream creates
     * the folder with mkdirs when it does not exist yet.
     */
    public String filepath = "";
    /**
     * Shared holder of inputs and results. Callers set ids and flags here before a call and read
     * lists and values from here after it, so the order of calls decides what each method sees.
     */
    public TGCentralizeGlb glbObj = null;
    /**
     * Builds each request through setTlv. do_all_network sends tlvObj.glbObj.req_type and
     * tlvObj.glbObj.tlvStr, while most methods read and rewrite glbObj.tlvStr directly. For a
     * joined or edited request to be the one sent, both references must name the same holder.
     */
    public TGCentralizeTlv tlvObj = null;
    /**
     * Network side. check_startup_credentials gates each request and performFulloperation sends
     * it. The outcome is left in error_code, the raw reply in rcv_buff, and the parsed columns
     * come back from GetValuesFromTbl for keys of the form table, delimiter, number, underscore,
     * column.
     */
    public TrueGuideLibrary log = null;
    /**
     * Local store, consulted before the network on most reads. Its pme.delim must always equal
     * log.delim, which is why every delimiter change in this class sets both. skip_db_exec is set
     * before each write request.
     */
    public TGCentralizeDBLib dblib = null;
    public Reports_Lib Reports_Lib = null;
    public fileFormatUtil_2 excel = null;
    public TrueGuideLogin loginobj = null;
    private String version;
    
    /**
     * Sends the request held in tlvObj.glbObj (type, string length and string) in one call, and
     * returns true whenever it does not throw. The real outcome is read afterwards from
     * log.error_code, where callers here treat 0 as success, and the reply is read from
     * log.rcv_buff. Most methods below call this only after setTlv and the credential check.
     */
    public boolean do_all_network() throws IOException
    {
        try {
            // The length passed is the character count of the same request string, so a request
            // edited after setTlv is measured as sent.
            this.log.performFulloperation(this.tlvObj.glbObj.req_type, 
                this.tlvObj.glbObj.tlvStr.length(), this.tlvObj.glbObj.tlvStr);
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
     * For each profile id in glbObj.profid_lst_details_present, fetches that student's fee row and
     * appends one value to each of the per-field lists cleared below. A failed credential check
     * returns false at once. Otherwise the result is whether the last profile's request succeeded.
     */
    public boolean get_student_fees_details() throws IOException
    {
        // The lists are cleared rather than replaced, so a caller holding one of these list
        // objects sees the new contents. Index i of each list belongs to the i-th profile that
        // succeeds.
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
        
        for (int i = 0; i < this.glbObj.profid_lst_details_present.size(); i++)
        {
            // Set before setTlv so that the request is built for this profile id.
            this.glbObj.profid_det_present_cur =this.glbObj.profid_lst_details_present.get(i).toString();
            this.tlvObj.setTlv(36);
            // A failed check returns false at once, leaving the lists filled only for the profiles
            // handled before this one.
            boolean c = this.log.check_startup_credentials(this.glbObj.req_type);
            if (!c)
            {
                return false;
            }
            
            this.log.println("this.glbObj.tlvStr="+this.glbObj.tlvStr);
            
            boolean ca;
        // In multi-user mode the server is always asked. Otherwise the local store is tried first
        // and the network is used only when get_from_db returns false. The same mode test decides,
        // further down, whether the reply is posted locally.
        if(this.glbObj.finance_multiuser_mode){
        do_all_network();
        }
        else{
            ca = this.dblib.get_from_db(this.glbObj.tlvStr);
            this.log.println("ca="+ca);
            if (!ca)
            {
                this.do_all_network();
        }
        }
            this.log.println("In Library" + this.log.error_code);
            // check is overwritten on each pass, so the returned value reflects only the last
            // profile. A failing profile appends nothing, so later entries sit one index lower
            // than their id in profid_lst_details_present.
            if (this.log.error_code != 0)
            {
                check = false;
            }
            else
            {
               // db becomes true when any of the first seven columns (sfid through concession) is
               // missing from the reply. Such an incomplete reply is then kept out of the local
               // store.
               boolean db=false;
                List lst = this.log.GetValuesFromTbl("tstudfeestbl.1_sfid");
                if(lst==null){
                    db=true;
                }
                // A missing column is stored as the text "None" so that this list still gains
                // exactly one entry for the profile. For example, a reply without sfid adds "None"
                // here while the other lists get real values.
                this.glbObj.fees_transid_lst.add(lst == null ? "None" : lst.get(0).toString());//tid
                
                lst = this.log.GetValuesFromTbl("tstudfeestbl.2_lasttransdate");
                if(lst==null){
                    db=true;
                }
                this.glbObj.transition_date_lst.add(lst == null ? "None" : lst.get(0).toString());//tdate
                lst = this.log.GetValuesFromTbl("tstudfeestbl.3_totclgfees");
                if(lst==null){
                    db=true;
                }
                this.glbObj.collegefees_lst.add(lst == null ? "None" : lst.get(0).toString());//college fees
                lst=this.log.GetValuesFromTbl("tstudfeestbl.4_feespaid");
                if(lst==null){
                    db=true;
                }
                this.glbObj.feespaid_lst.add(lst == null ? "None" : lst.get(0).toString());//payed
                            
                lst = this.log.GetValuesFromTbl("tstudfeestbl.5_balance");
                if(lst==null){
                    db=true;
                }
                this.glbObj.balance_lst.add(lst == null ? "None" : lst.get(0).toString());//balance
                
                lst = this.log.GetValuesFromTbl("tstudfeestbl.6_status");
                this.log.println(">>>> lst="+lst);
                
                this.log.println("####  0="+(lst == null ? null : lst.get(0)));
                
                if(lst==null){
                    db=true;
                }
                
                this.glbObj.fees_status_lst.add(lst == null ? "None" : lst.get(0).toString());

                 lst = this.log.GetValuesFromTbl("tstudfeestbl.9d_concession");
                 if(lst==null){
                    db=true;
                }
                 this.glbObj.concession_amount_cur_lst.add(lst == null ? "None" : lst.get(0).toString());

                // The refund, access, fine, interest and concession columns are read without a
                // null check, so the reply must include them whenever error_code is 0.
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
               // The reply is posted to the local store only in single-user mode, and only when
               // all seven checked columns were present.
               if(!this.glbObj.finance_multiuser_mode){
                 if(!db)
                   this.dblib.PostDBExec(this.log.rcv_buff);
               }
                check = true;
            }
        }
        return check;
    }
    
    /**
     * Sends a payroll write whose reply keys use '^', switching both delimiters for the call.
     * Returns true when error_code is 0. Nothing is read back and nothing is passed to the local
     * store, so this is a server-only write.
     */
    public boolean insert_op_payroll() throws IOException
    {
        boolean check;
        
        // Both delimiters are regular-expression patterns, hence the escaped caret. They must be
        // switched together because this request's result keys use '^' between table and column.
        this.log.delim = "\\^";
        this.dblib.pme.delim = "\\^";
        
        this.tlvObj.setTlv(839);
        boolean c = this.log.check_startup_credentials(this.glbObj.req_type);
        if (!c)
        {
            // Restoring '.' here too keeps the methods called later, which build keys with '.',
            // from splitting on the wrong character.
            log.delim = dblib.pme.delim = "\\.";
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
            // throws, it gives '.' back itself.
            this.log.delim = "\\.";
            this.dblib.pme.delim = "\\.";
        }
        return check;
    }
    
    /**
     * Reads payroll figures whose keys use '^'. Which groups are copied into glbObj depends on
     * get_std_ctc_dist, get_empl_ded and get_emplr_ded, and any combination may be set. The
     * delimiter is '.' again on every return path, including a failed credential check.
     */
    public boolean select_op_payroll() throws IOException
    {
        boolean check;
        
        this.log.delim = "\\^";
        this.dblib.pme.delim = "\\^";
        
        this.tlvObj.setTlv(840);
        boolean c = this.log.check_startup_credentials(this.glbObj.req_type);
        if (!c)
        {
            log.delim = dblib.pme.delim = "\\.";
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
                // Each flag selects one group of columns. A group whose flag is false leaves its
                // *_cur fields holding whatever an earlier call put there.
                if (this.glbObj.get_std_ctc_dist)
                {
                    // Each value is the first row of its column, so the reply is expected to hold
                    // a single row per table.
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
    
    /**
     * Two passes chosen by glbObj.ids_only. With ids_only true it fetches the student's
     * fee-profile ids into spfid_lst from the server. With ids_only false it walks spfid_lst and,
     * for each id, appends the profile id, the profile name and the profile type to three new
     * lists. Returns the outcome of the last request.
     */
    public boolean check_whether_student_binded_to_admission_fees_profile() throws IOException
    {
        boolean check = false;
        
        // Set to '.' before any request regardless of what an earlier call left, because the keys
        // below use '.'.
        this.log.delim = "\\.";
        this.dblib.pme.delim = "\\.";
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
                    // The whole id column is kept, one id per row; the detail pass walks it.
                    this.glbObj.spfid_lst = this.log.GetValuesFromTbl("tstudfeesprofiletbl.1_sfpid");
                    check = true;
                }
            }
        }
        // The two blocks are tested separately and the first does not change ids_only, so one call
        // runs only one pass. The detail pass relies on spfid_lst from an earlier call made with
        // ids_only true.
        if (!this.glbObj.ids_only)
        {
            this.log.println("In false============");
            // New list objects are made on each call, so references held from an earlier call keep
            // their old contents.
            this.glbObj.adm_fees_profid_lst = new ArrayList();
            
            this.glbObj.adm_fees_profile_lst = new ArrayList();
            
            this.glbObj.prof_type_lst = new ArrayList();
            this.log.println("this.glbObj.spfid_lst======="+this.glbObj.spfid_lst);
            
            
            // One request per fee-profile id. The three lists grow together, one entry per id that
            // succeeds, and a failed id adds nothing to any of them.
            for (int i = 0; i < this.glbObj.spfid_lst.size(); i++)
            {
                this.glbObj.spfid_cur = this.glbObj.spfid_lst.get(i).toString();
                this.tlvObj.setTlv(83);
                boolean c = this.log.check_startup_credentials(this.glbObj.req_type);
                if (!c)
                {
                    return false;
                }

                // Unlike the id pass, each detail row may come from the local store, with the
                // network used only when get_from_db returns false.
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

                    // Each reply describes one profile id, so only the first row of each column is
                    // used.
                    this.glbObj.adm_fees_profid_lst.add(this.log.GetValuesFromTbl("tstudfeesprofiletbl.4_profid").get(0).toString());

                    this.glbObj.adm_fees_profile_lst.add(this.log.GetValuesFromTbl("tstudfeesprofiletbl.6_profile").get(0).toString());

                    this.glbObj.prof_type_lst.add(this.log.GetValuesFromTbl("tstudfeesprofiletbl.8_proftype").get(0).toString());
                    // The reply is posted whether it came from the server or from the local store.
                    this.dblib.PostDBExec(this.log.rcv_buff);
                    check = true;
                }
            }
            this.log.println("this.glbObj.adm_fees_profid_lst==="+this.glbObj.adm_fees_profid_lst);
        }
        
        
        return check;
    }
    
    
    /**
     * Loads the receipt particulars as four parallel whole-column lists (ids, serial numbers,
     * particulars and amounts), one row per particular. The data comes from the local store when
     * present and otherwise from the server, and the reply is then posted locally. amount_lst is
     * also filled by get_student_fees_structure, so whichever runs last decides its contents.
     */
    public boolean get_fees_reciept_particulars() throws IOException
    {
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
            // Whole columns are kept, so index i of each list is the same particular.
            this.glbObj.frpid_lst = this.log.GetValuesFromTbl("pfeesreceiptparticularstbl.1_frpid");
            this.glbObj.srno_lst = this.log.GetValuesFromTbl("pfeesreceiptparticularstbl.2_srno");
            this.glbObj.particulars_lst = this.log.GetValuesFromTbl("pfeesreceiptparticularstbl.3_particulars");
            this.glbObj.amount_lst = this.log.GetValuesFromTbl("pfeesreceiptparticularstbl.4_amount");
            
            this.dblib.PostDBExec(this.log.rcv_buff);
            check = true;
        }
        return check;
    }
    
    /**
     * Write pattern used by most inserts and updates here. Set dblib.skip_db_exec, call
     * get_from_db with the request and ignore its result, always send to the server, and on
     * success call PostDBExec with the key of the structure table's adjustment id column.
     */
    public boolean insert_fees_particulars_into_student_fees_structure_table() throws IOException
    {
        boolean check = false;
        
        this.tlvObj.setTlv(85);
        
        boolean c = this.log.check_startup_credentials(this.glbObj.req_type);
        if (!c)
        {
            return false;
        }
        
        // The server is always contacted for this write; get_from_db's return value is not used.
        this.dblib.skip_db_exec = true;
        this.dblib.get_from_db(this.glbObj.tlvStr);
        do_all_network();
        
        if (this.log.error_code != 0)
        {
            check = false;
        }
        else
        {
            this.dblib.PostDBExec("tstudfeestructuretbl.1_transadjid");
            check = true;
        }
        return check;
    }
    
    /**
     * Fetches the student's structure-adjustment ids straight from the server into adjtransid_lst,
     * never from the local store. get_student_fees_structure and
     * update_complete_fees_payment_details_student_fee_structure then walk that list.
     */
    public boolean get_stud_fees_structure_trans_ids_from_server() throws IOException
    {
        boolean ret = false;
        
        this.tlvObj.setTlv(195);
        boolean c = this.log.check_startup_credentials(this.glbObj.req_type);
        if (!c)
        {
            return false;
        }
        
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
    
    /**
     * For each id in adjtransid_lst, fetches one structure row and appends its serial number,
     * particular, amount, adjusted amount and remaining amount to five new lists kept
     * index-aligned. A failed credential check returns false at once. Otherwise the result is
     * whether the last id succeeded.
     */
    public boolean get_student_fees_structure() throws IOException
    {
        // New lists on each call. update_complete_fees_payment_details_student_fee_structure later
        // reads amount_lst by the same index as adjtransid_lst, so the two must come from the same
        // run.
        this.glbObj.srno_lst = new ArrayList();
        
        this.glbObj.particulars_lst = new ArrayList();
        
        this.glbObj.amount_lst = new ArrayList();
        
        this.glbObj.paid_amount_lst = new ArrayList();
        
        this.log.println("paid amount list init====" + this.glbObj.paid_amount_lst);
        
        this.glbObj.remaining_amount_lst = new ArrayList();
        
        this.log.println("rem amount list init=======" + this.glbObj.remaining_amount_lst);
        
        boolean check = false;
        
        
        for (int i = 0; i < this.glbObj.adjtransid_lst.size(); i++)
        {
            this.glbObj.adjtransid_cur = this.glbObj.adjtransid_lst.get(i).toString();
            this.tlvObj.setTlv(90);
            boolean c = this.log.check_startup_credentials(this.glbObj.req_type);
            if (!c)
            {
                return false;
            }
        // In multi-user mode the server is always asked; otherwise the local store is tried first.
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
                // Each value is read from the reply twice, once to store it and once to log it;
                // both reads see the same reply.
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
                // The local store receives the reply only in single-user mode, matching the branch
                // that consulted it.
                if (!this.glbObj.finance_multiuser_mode)
                    this.dblib.PostDBExec(this.log.rcv_buff);
                check = true;
            }
        }
        
        return check;
    }
    
    /**
     * Fetches one summed fee total into glbObj.total_college_fees, always from the server.
     * from_feature must be set and not null before the call, since equals is called on it to
     * choose the reply column.
     */
    public boolean get_total_college_fees() throws IOException
    {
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
                this.glbObj.total_college_fees = this.log.GetValuesFromTbl("tproffeestructuretbl.1_sum(amount)").get(0).toString();
            }
            else
            {
                this.glbObj.total_college_fees = this.log.GetValuesFromTbl("tstudfeestructuretbl.1_sum(amount)").get(0).toString();
            }
            
            check = true;
        }
        
        return check;
    }
    
    /**
     * Stores one summed figure in student_fees_to_be_paid, always from the server. It is the sum
     * of adjusted amounts when glbObj.refund is set, and the sum of remaining amounts otherwise.
     */
    public boolean get_students_fees_amount_to_be_paid() throws IOException
    {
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
            // The two tests check opposite values of the same flag, so exactly one assignment
            // runs.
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
        
        return check;
    }
    
    /**
     * Reads the remaining and adjusted amounts of one structure entry into glbObj.remaining_amount
     * and glbObj.adjusted_amount. The local store is tried first, and the reply is posted
     * afterwards.
     */
    public boolean get_ramaining_and_paid_amount_for_the_adjid() throws IOException
    {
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
        
        return check;
    }
    
    /**
     * Sends one update per entry of adjtransid_lst, pairing each id with the amount at the same
     * index of amount_lst, so amount_lst must be at least as long. For example, ids [a, b] with
     * amounts [1000, 500] send (a, 1000) and then (b, 500). A failed update does not stop the
     * loop, and the result is that of the last update.
     */
    public boolean update_complete_fees_payment_details_student_fee_structure() throws IOException
    {
        boolean check = false;
        
        for (int i = 0; i < this.glbObj.adjtransid_lst.size(); i++)
        {
            this.glbObj.complete_fee_trans_adjtransid_cur = this.glbObj.adjtransid_lst.get(i).toString();
            // Both current values are set before setTlv so the request carries this pair.
            this.glbObj.complete_fee_trans_amount_cur = this.glbObj.amount_lst.get(i).toString();
            
            this.tlvObj.setTlv(94);
            boolean c = this.log.check_startup_credentials(this.glbObj.req_type);
            if (!c)
            {
                return false;
            }
            this.dblib.skip_db_exec = true;
            this.dblib.get_from_db(this.glbObj.tlvStr);
            this.do_all_network();
            
            if (this.log.error_code != 0)
            {
                check = false;
            }
            else
            {
                // An update creates no new row, so an empty key is passed and no id column is
                // recorded.
                this.dblib.PostDBExec("");
                check = true;
            }
        }
        
        return check;
    }
    
    /**
     * Inserts the student fee row for a full payment. In single-user mode it takes the local-store
     * write steps and then records the new row's sfid column. In multi-user mode only the server
     * is involved.
     */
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
        // The local-store step before the request and the PostDBExec after it are both limited to
        // single-user mode, so the two stay paired.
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
    
    /**
     * Same full-payment insert, but for the other-fees table. The local-store steps run whatever
     * the mode, and the new osfid column is recorded.
     */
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

    
    /**
     * Partial-payment insert. In single-user mode from_feature picks the id column recorded:
     * "Admission_Fees" and "Scholarship" record the student fee id, while "Hostel", "Transport"
     * and "Misc" record the other-fee id. Any other value records nothing yet still returns true.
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
            dblib.skip_db_exec = true;
            dblib.get_from_db(glbObj.tlvStr);
        }
        do_all_network();
        if(log.error_code != 0){
            ch = false;
        }
        else{
            if(glbObj.finance_multiuser_mode == false){
                if(glbObj.from_feature.equals("Admission_Fees") || glbObj.from_feature.equals("Scholarship")){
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
    
    /**
     * Partial-payment insert for the other-fees table. It always records the osfid column, in both
     * modes.
     */
    public boolean insert_into_tstud_other_feestbl_partial_fees_payment() throws IOException{
        boolean check = false;
        tlvObj.setTlv(305);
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
            dblib.PostDBExec("tstudotherfeestbl.1_osfid");
            ch = true;
        }
        
        return ch;
    }
    
    /**
     * Looks up the id of the student's fee row into stud_fees_tbl_id, local store first, and posts
     * the reply.
     */
    public boolean get_fees_paid_id_student() throws IOException{
        tlvObj.setTlv(97);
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
            glbObj.stud_fees_tbl_id = log.GetValuesFromTbl("tstudfeestbl.1_sfid").get(0).toString();
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        return check;
    }
    
    /**
     * Inserts a fee or interest transaction. In single-user mode the flags choose what PostDBExec
     * records: update_interest and update_intrst_entry record nothing, add_intrst_entry records
     * the interest-transaction id, and otherwise from_feature picks the student or the other-fee
     * transaction id.
     */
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
                // The flags are tested in this order and only the first true one applies. For
                // example, with update_interest and add_intrst_entry both set, no id is recorded.
                if(glbObj.update_interest == true){
                    dblib.PostDBExec("");
                }
                else if(glbObj.add_intrst_entry == true){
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
    
    /**
     * Transaction insert for the other-fees table, always through the local-store steps. It
     * records the osftransid column.
     */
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
    
    /**
     * Balance update of the student fee row. The server is always contacted, and an empty key goes
     * to PostDBExec since no row is created.
     */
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
    
    /**
     * Balance update of the other-fees row, following the same steps as
     * update_studfeestbl_balance.
     */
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
    
    
    
    /**
     * Updates each structure entry in transadjid_lst, sending the paid and remaining amounts found
     * at the same index of fstruct_paid_amount_lst and fstruct_rem_amount_lst. Both lists must be
     * at least as long as the id list. The loop continues past failures and returns the last
     * update's result.
     */
    public boolean update_student_fees_structure_particular_details_by_id() throws IOException{
        boolean check = false;
        for(int i = 0; i < glbObj.transadjid_lst.size(); i++){
            // The three values are set before setTlv so the request carries this entry.
            glbObj.total_amount_paid = glbObj.fstruct_paid_amount_lst.get(i).toString();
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
    
    /**
     * Same as update_student_fees_structure_particular_details_by_id, except that the paid value
     * sent comes from fstruct_amount_lst instead of fstruct_paid_amount_lst. Both methods build
     * the same request type.
     */
    public boolean update_student_fees_structure_particular_details_by_id_2() throws IOException{
        boolean check = false;
        for(int i = 0; i < glbObj.transadjid_lst.size(); i++){
            glbObj.total_amount_paid = glbObj.fstruct_amount_lst.get(i).toString();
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
    
    /**
     * Reads the paid amount of the student fee row into glbObj.feespaid, local store first. Unlike
     * most readers here, it does not pass the reply to PostDBExec.
     */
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
            glbObj.feespaid = log.GetValuesFromTbl("tstudfeestbl.1_feespaid").get(0).toString();
            check = true;
        }
        return check;
    }
    
    /**
     * Reads the paid amount of the other-fees row. It writes the same glbObj.feespaid field as
     * get_already_paid_amount_student_fees_table, so whichever runs last decides the value.
     */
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


    /**
     * For each id in sftransid_lst (filled by get_all_fees_transaction_ids_from_server), fetches
     * one transaction row and sorts it by its mode text into one of six groups of parallel lists:
     * additions, refunds, disperse adjustments, concessions, savings, or plain payments. The
     * groups are tested in that order with contains, so a mode matching several goes to the first.
     * Returns false on a credential failure; otherwise the result is that of the last id.
     */
    public boolean get_transaction_summary() throws IOException {
     
        boolean check = false;

        ///// Cleaning Previous Data /////
        glbObj.paid_sftransid_lst.clear();
        glbObj.paid_trans_date_lst.clear();
        glbObj.paid_fees_paid_lst.clear();
        glbObj.paid_mode_lst.clear();

        glbObj.paid_scholarship_lst.clear();
        glbObj.paid_checkno_lst.clear();
        glbObj.paid_checkdate_lst.clear();

        glbObj.paid_bankname_lst.clear();
        glbObj.paid_ddno_lst.clear();
        glbObj.paid_dddate_lst.clear();

        glbObj.paid_scholtype_lst.clear();
        glbObj.paid_scholid_lst.clear();

        glbObj.paid_chalanno_lst.clear();

        glbObj.paid_bnk_account_lst.clear();
        glbObj.paid_ifsc_code_lst.clear();
        glbObj.paid_trans_remark_lst.clear();
        glbObj.ledger_enrty_lst.clear();

        glbObj.deduct_entry_lst.clear();

        glbObj.other_sftransid_lst.clear();
        glbObj.other_trans_date_lst.clear();
        glbObj.other_fees_paid_lst.clear();
        glbObj.other_mode_lst.clear();

        glbObj.other_scholarship_lst.clear();
        glbObj.other_checkno_lst.clear();
        glbObj.other_checkdate_lst.clear();

        glbObj.other_bankname_lst.clear();
        glbObj.other_ddno_lst.clear();
        glbObj.other_dddate_lst.clear();

        glbObj.other_scholtype_lst.clear();
        glbObj.other_scholid_lst.clear();
        glbObj.other_chalanno_lst.clear();

        glbObj.other_bnk_account_lst.clear();
        glbObj.other_ifsc_code_lst.clear();
        glbObj.other_trans_remark_lst.clear();

        glbObj.refund_sftransid_lst.clear();
        glbObj.refund_trans_date_lst.clear();
        glbObj.refund_fees_paid_lst.clear();
        glbObj.refund_mode_lst.clear();

        glbObj.refund_scholarship_lst.clear();
        glbObj.refund_checkno_lst.clear();
        glbObj.refund_checkdate_lst.clear();

        glbObj.refund_bankname_lst.clear();
        glbObj.refund_ddno_lst.clear();
        glbObj.refund_dddate_lst.clear();

        glbObj.refund_scholtype_lst.clear();
        glbObj.refund_scholid_lst.clear();
        glbObj.refund_chalanno_lst.clear();

        glbObj.refund_bnk_account_lst.clear();
        glbObj.refund_ifsc_code_lst.clear();
        glbObj.refund_trans_remark_lst.clear();

        glbObj.adj_sftransid_lst.clear();
        glbObj.adj_trans_date_lst.clear();
        glbObj.adj_fees_paid_lst.clear();
        glbObj.adj_mode_lst.clear();

        glbObj.adj_scholarship_lst.clear();
        glbObj.adj_checkno_lst.clear();
        glbObj.adj_checkdate_lst.clear();

        glbObj.adj_bankname_lst.clear();
        glbObj.adj_ddno_lst.clear();
        glbObj.adj_dddate_lst.clear();

        glbObj.adj_scholtype_lst.clear();
        glbObj.adj_scholid_lst.clear();
        glbObj.adj_chalanno_lst.clear();

        glbObj.adj_bnk_account_lst.clear();
        glbObj.adj_ifsc_code_lst.clear();
        glbObj.adj_trans_remark_lst.clear();
        glbObj.adj_ledger_enrty_lst.clear();

        // Concession Transaction Data
        glbObj.con_sftransid_lst.clear();
        glbObj.con_trans_date_lst.clear();
        glbObj.con_fees_paid_lst.clear();
        glbObj.con_mode_lst.clear();

        glbObj.con_scholarship_lst.clear();
        glbObj.con_checkno_lst.clear();
        glbObj.con_checkdate_lst.clear();

        glbObj.con_bankname_lst.clear();
        glbObj.con_ddno_lst.clear();
        glbObj.con_dddate_lst.clear();

        glbObj.con_scholtype_lst.clear();
        glbObj.con_scholid_lst.clear();
        glbObj.con_chalanno_lst.clear();

        glbObj.con_bnk_account_lst.clear();
        glbObj.con_ifsc_code_lst.clear();
        glbObj.con_trans_remark_lst.clear();

        //Saving Transaction Data
        glbObj.saving_sftransid_lst.clear();
        glbObj.saving_trans_date_lst.clear();
        glbObj.saving_fees_paid_lst.clear();
        glbObj.saving_mode_lst.clear();

        glbObj.saving_scholarship_lst.clear();
        glbObj.saving_checkno_lst.clear();
        glbObj.saving_checkdate_lst.clear();

        glbObj.saving_bankname_lst.clear();
        glbObj.saving_ddno_lst.clear();
        glbObj.saving_dddate_lst.clear();

        glbObj.saving_scholtype_lst.clear();
        glbObj.saving_scholid_lst.clear();
        glbObj.saving_chalanno_lst.clear();

        glbObj.saving_bnk_account_lst.clear();
        glbObj.saving_ifsc_code_lst.clear();
        glbObj.saving_trans_remark_lst.clear();


        int i=0;
        for(i=0; i<glbObj.sftransid_lst.size(); i++) {
        
            glbObj.sftransid_cur = glbObj.sftransid_lst.get(i).toString();

            tlvObj.setTlv(105);
            
            boolean c = log.check_startup_credentials(glbObj.req_type);
            if(!c) {
                return false;
            }

            if(glbObj.finance_multiuser_mode) {
               do_all_network();
            }

            if(!glbObj.finance_multiuser_mode) {
                boolean ca=false;
                ca = dblib.get_from_db(glbObj.tlvStr);

                if(!ca) {
                    do_all_network();
                }
            }//Not Multi-user Mode

            log.println("In Library"+log.error_code);
            
            if(log.error_code != 0) {
                check = false;
            } else {

                // The mode is read once and then tested by substring. For example, "Interest
                // Add(Jan)" contains "Interest Add" and goes to the addition lists.
                String mode = log.GetValuesFromTbl("tstudfeestranstbl.3_mode").get(0).toString();

                // Additions keep fifteen columns. Unlike the payment group, they keep no ledger or
                // deduct entry.
                if(mode.contains("Fine Add") || mode.contains("Interest Add") || mode.contains("Access Amount Add") || mode.contains("Excess Amount Add") || mode.contains("Misc Fee Add")) {
                    glbObj.other_sftransid_lst.add(glbObj.sftransid_cur);
                    glbObj.other_trans_date_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.1_transdate").get(0).toString());
                    glbObj.other_fees_paid_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.2_feespaid").get(0).toString());
                    glbObj.other_mode_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.3_mode").get(0).toString());
                    
                    glbObj.other_scholarship_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.4_scholarship").get(0).toString());
                
                    glbObj.other_checkno_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.5_checkno").get(0).toString());
                    glbObj.other_checkdate_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.6_checkdate").get(0).toString());
                
                    glbObj.other_bankname_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.7_bankname").get(0).toString());
                    glbObj.other_ddno_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.8_ddno").get(0).toString());
                    glbObj.other_dddate_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.9_dddate").get(0).toString());
                
                    glbObj.other_scholtype_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.9a_scholtype").get(0).toString());
                    glbObj.other_scholid_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.9b_schid").get(0).toString());
                    glbObj.other_chalanno_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.9g_chalanno").get(0).toString());
                
                    glbObj.other_bnk_account_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.9h_accountno").get(0).toString());
                    glbObj.other_ifsc_code_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.9i_ifsccode").get(0).toString());
                    glbObj.other_trans_remark_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.9j_remark").get(0).toString());
                } else
                
                if(mode.contains("Excess Amount Refund(") || mode.contains("Paid Fee Refund") || mode.contains("Access Amount Refund(")) {
                    // Refund matching requires the opening bracket after the excess and access
                    // phrases, so "Access Amount Refund" without a bracket falls through to the
                    // later tests.
                    glbObj.refund_sftransid_lst.add(glbObj.sftransid_cur);
                    glbObj.refund_trans_date_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.1_transdate").get(0).toString());
                    glbObj.refund_fees_paid_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.2_feespaid").get(0).toString());
                    glbObj.refund_mode_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.3_mode").get(0).toString());
                    
                    glbObj.refund_scholarship_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.4_scholarship").get(0).toString());
                
                    glbObj.refund_checkno_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.5_checkno").get(0).toString());
                    glbObj.refund_checkdate_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.6_checkdate").get(0).toString());
                
                    glbObj.refund_bankname_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.7_bankname").get(0).toString());
                    glbObj.refund_ddno_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.8_ddno").get(0).toString());
                    glbObj.refund_dddate_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.9_dddate").get(0).toString());
                
                    glbObj.refund_scholtype_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.9a_scholtype").get(0).toString());
                    glbObj.refund_scholid_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.9b_schid").get(0).toString());
                    glbObj.refund_chalanno_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.9g_chalanno").get(0).toString());
                
                    glbObj.refund_bnk_account_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.9h_accountno").get(0).toString());
                    glbObj.refund_ifsc_code_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.9i_ifsccode").get(0).toString());
                    glbObj.refund_trans_remark_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.9j_remark").get(0).toString());
                } else if(mode.contains("Excess Amount Disperse-") || mode.contains("Access Amount Disperse-") || mode.contains("Excess Amount Disperse -") || mode.contains("Access Amount Disperse -") || mode.contains("Excess Amount Disperse(") || mode.contains("Access Amount Disperse(")) {

                    // Disperse modes are accepted with a hyphen, a spaced hyphen or a bracket.
                    // This is the only group besides payments that keeps the ledger entry column.
                    glbObj.adj_sftransid_lst.add(glbObj.sftransid_cur);
                    glbObj.adj_trans_date_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.1_transdate").get(0).toString());
                    glbObj.adj_fees_paid_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.2_feespaid").get(0).toString());
                    glbObj.adj_mode_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.3_mode").get(0).toString());
                    
                    glbObj.adj_scholarship_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.4_scholarship").get(0).toString());
                
                    glbObj.adj_checkno_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.5_checkno").get(0).toString());
                    glbObj.adj_checkdate_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.6_checkdate").get(0).toString());
                
                    glbObj.adj_bankname_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.7_bankname").get(0).toString());
                    glbObj.adj_ddno_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.8_ddno").get(0).toString());
                    glbObj.adj_dddate_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.9_dddate").get(0).toString());

                    glbObj.adj_scholtype_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.9a_scholtype").get(0).toString());
                    glbObj.adj_scholid_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.9b_schid").get(0).toString());
                    glbObj.adj_chalanno_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.9g_chalanno").get(0).toString());
                
                    glbObj.adj_bnk_account_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.9h_accountno").get(0).toString());
                    glbObj.adj_ifsc_code_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.9i_ifsccode").get(0).toString());
                    glbObj.adj_trans_remark_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.9j_remark").get(0).toString());
                    glbObj.adj_ledger_enrty_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.9k_lentry").get(0).toString());
                } else 
                if(mode.contains("Concession")) {

                    // Concession Transaction
                    glbObj.con_sftransid_lst.add(glbObj.sftransid_cur);
                    // Reached only after the refund and disperse tests, so a mode containing both
                    // a refund phrase and "Concession" is placed with the refunds.
                    glbObj.con_trans_date_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.1_transdate").get(0).toString());
                    glbObj.con_fees_paid_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.2_feespaid").get(0).toString());
                    glbObj.con_mode_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.3_mode").get(0).toString());
                    
                    glbObj.con_scholarship_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.4_scholarship").get(0).toString());
                
                    glbObj.con_checkno_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.5_checkno").get(0).toString());
                    glbObj.con_checkdate_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.6_checkdate").get(0).toString());
                
                    glbObj.con_bankname_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.7_bankname").get(0).toString());
                    glbObj.con_ddno_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.8_ddno").get(0).toString());
                    glbObj.con_dddate_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.9_dddate").get(0).toString());
                
                    glbObj.con_scholtype_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.9a_scholtype").get(0).toString());
                    glbObj.con_scholid_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.9b_schid").get(0).toString());
                    glbObj.con_chalanno_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.9g_chalanno").get(0).toString());
                
                    glbObj.con_bnk_account_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.9h_accountno").get(0).toString());
                    glbObj.con_ifsc_code_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.9i_ifsccode").get(0).toString());
                    glbObj.con_trans_remark_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.9j_remark").get(0).toString());
                } else
                if(mode.contains("Savings")) {
                    // Saving Transaction
                    glbObj.saving_sftransid_lst.add(glbObj.sftransid_cur);
                    // Savings are tested last among the named groups, after "Concession".
                    glbObj.saving_trans_date_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.1_transdate").get(0).toString());
                    glbObj.saving_fees_paid_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.2_feespaid").get(0).toString());
                    glbObj.saving_mode_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.3_mode").get(0).toString());
                    
                    glbObj.saving_scholarship_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.4_scholarship").get(0).toString());
                
                    glbObj.saving_checkno_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.5_checkno").get(0).toString());
                    glbObj.saving_checkdate_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.6_checkdate").get(0).toString());
                
                    glbObj.saving_bankname_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.7_bankname").get(0).toString());
                    glbObj.saving_ddno_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.8_ddno").get(0).toString());
                    glbObj.saving_dddate_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.9_dddate").get(0).toString());
                
                    glbObj.saving_scholtype_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.9a_scholtype").get(0).toString());
                    glbObj.saving_scholid_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.9b_schid").get(0).toString());
                    glbObj.saving_chalanno_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.9g_chalanno").get(0).toString());
                
                    glbObj.saving_bnk_account_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.9h_accountno").get(0).toString());
                    glbObj.saving_ifsc_code_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.9i_ifsccode").get(0).toString());
                    glbObj.saving_trans_remark_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.9j_remark").get(0).toString());
                } else {
                    
                    glbObj.paid_sftransid_lst.add(glbObj.sftransid_cur);
                    glbObj.paid_trans_date_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.1_transdate").get(0).toString());
                    glbObj.paid_fees_paid_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.2_feespaid").get(0).toString());
                    glbObj.paid_mode_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.3_mode").get(0).toString());
                    
                    glbObj.paid_scholarship_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.4_scholarship").get(0).toString());
                
                    glbObj.paid_checkno_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.5_checkno").get(0).toString());
                    glbObj.paid_checkdate_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.6_checkdate").get(0).toString());
                
                    glbObj.paid_bankname_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.7_bankname").get(0).toString());
                    glbObj.paid_ddno_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.8_ddno").get(0).toString());
                    glbObj.paid_dddate_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.9_dddate").get(0).toString());
                
                    glbObj.paid_scholtype_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.9a_scholtype").get(0).toString());
                    glbObj.paid_scholid_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.9b_schid").get(0).toString());
                    glbObj.paid_chalanno_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.9g_chalanno").get(0).toString());
                
                    glbObj.paid_bnk_account_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.9h_accountno").get(0).toString());
                    glbObj.paid_ifsc_code_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.9i_ifsccode").get(0).toString());
                    glbObj.paid_trans_remark_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.9j_remark").get(0).toString());
                    glbObj.ledger_enrty_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.9k_lentry").get(0).toString());

                    glbObj.deduct_entry_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.9m_deduct").get(0).toString());
                    
                }//mode.contains()

                // The reply is posted only in single-user mode, matching the branch that read the
                // local store.
                if(!glbObj.finance_multiuser_mode) {
                    dblib.PostDBExec(log.rcv_buff);
                }

                check = true;
            }//error_code == 0
        }//sftransid_lst

        return check;
    }//get_transaction_summary()



    /**
     * Reads one hostel fee figure into hostel_total_fees. The local store is tried first and the
     * reply is posted afterwards. The hostel, mess and transport readers below follow the same
     * steps.
     */
    public boolean get_total_hostel_fees() throws IOException
    {
        boolean c,ca,check;
        c=false;
        ca=false;
        check=false;
        tlvObj.setTlv(116);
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
            glbObj.hostel_total_fees = log.GetValuesFromTbl("thosteltbl.1_fees").get(0).toString();
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        return check;
    }
    
    /**
     * Reads the student's remaining hostel balance into hostel_balance_amnt, local store first,
     * and posts the reply.
     */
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
            glbObj.hostel_balance_amnt = log.GetValuesFromTbl("tstudhostelfeestbl.1_balance").get(0).toString();
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        return check;
    }
    
    /**
     * Inserts the student's hostel fee row for a full payment and records the new shfid column.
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
        dblib.skip_db_exec = true;
        dblib.get_from_db(glbObj.tlvStr); //check in database if already fetched
        do_all_network(); //Get data
        if(log.error_code!=0){//if error code returned by all_network is not 0
            ch = false;
        }
        else{
            dblib.PostDBExec("tstudhostelfeestbl.1_shfid"); //set pk col to get
            ch = true;
        }
        return ch;
    }
    
    /**
     * Looks up the id of the student's hostel fee row into stud_hostel_fees_tbl_id, local store
     * first.
     */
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
            glbObj.stud_hostel_fees_tbl_id = log.GetValuesFromTbl("tstudhostelfeestbl.1_shfid").get(0).toString();
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        return check;
    }
    
    /**
     * Inserts a hostel fee transaction, always through the server, and records its shftransid
     * column.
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
            dblib.PostDBExec("tstudhostelfeestranstbl.1_shftransid");
            ch = true;
        }
        return ch;
    }
    
    /**
     * Replaces the eight shared transaction lists with whole columns of the reply, so one call
     * yields every hostel transaction. The mess summaries assign the same lists, and
     * get_other_fees_transaction_summary clears and refills them, so the last of these calls
     * decides their contents.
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
            
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        return check;
    }
    
    /**
     * Reads one mess fee figure into mess_total_fees, local store first, and posts the reply.
     */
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
    
    /**
     * Reads the student's remaining mess balance into mess_balance_amnt, local store first, and
     * posts the reply.
     */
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
    
    /**
     * Inserts the student's mess fee row for a full payment and records the new smfid column.
     */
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
    
    /**
     * Looks up the id of the student's mess fee row into stud_mess_fees_tbl_id, local store first.
     */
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
    
    /**
     * Inserts a mess fee transaction, always through the server, and records its smftransid
     * column.
     */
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
    
    /**
     * Same as get_hostel_fees_transaction_summary, but for mess transactions, and it writes the
     * same shared lists.
     */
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

    /**
     * Partial-payment insert for the hostel fee row. It records the shfid column just as the
     * full-payment insert does.
     */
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
     * Updates the hostel fee balance on the server while holding the application lock around the
     * local-store step, the request and PostDBExec.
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
            // the lock. AppUnLock is reached after the error branch, the success branch and a throw.
            log.AppLock();
            try {
            dblib.skip_db_exec = true;
            dblib.get_from_db(glbObj.tlvStr); //check in database if already fetched
            do_all_network(); //Get data
            if(log.error_code!=0){//if error code returned by all_network is not 0
                check = false;
            }
            else{
                dblib.PostDBExec("");
                check = true;
            }
            } finally {
                log.AppUnLock();
            }
        return check;
    }
    
    /**
     * Reads the amount already paid on the hostel fee row into hostelfeespaid, local store first,
     * and posts the reply.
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
    
    /**
     * Partial-payment insert for the mess fee row. It records the smfid column.
     */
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
    
    /**
     * Reads the amount already paid on the mess fee row into messfeespaid. Unlike the hostel
     * version, it does not post the reply.
     */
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
     * Updates the mess fee balance under the application lock, with the same locking steps as
     * update_stud_hostel_tbl_balance.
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
            try {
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
            } finally {
                log.AppUnLock();
            }
        return check;
    }
    
    /**
     * Sends the scholarship disperse update under the application lock, which is released in
     * finally after PostDBExec or after a throw.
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
            try {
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
            } finally {
                log.AppUnLock();
            }
        return check;
    }

    /**
     * For each id in osftransid_lst (filled by get_all_other_fees_transaction_ids_from_server),
     * appends one transaction row to the eleven lists cleared first. Unlike
     * get_transaction_summary, it has no multi-user branch: the local store is always tried first
     * and every successful reply is posted. Returns the last id's result.
     */
    public boolean get_other_fees_transaction_summary() throws IOException
    {
        boolean c,ca,check;
        c=false;
        ca=false;
        check=false;

            // These are the same shared lists that the hostel and mess summaries assign, so they
            // are cleared before this walk appends to them.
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
                glbObj.osftransid_cur = glbObj.osftransid_lst.get(i).toString();
                tlvObj.setTlv(141);
                c = log.check_startup_credentials(glbObj.req_type);
                if (!c) {
                    return false;
                }

                ca = dblib.get_from_db(glbObj.tlvStr);
                if (!ca) {// If not found in database
                    do_all_network(); //Get data from network
                }
                log.println("In Library" + log.error_code);
                if (log.error_code != 0) {//if error code returned by all_network is not 0
                    check = false;
                } else {
                    glbObj.trans_date_lst.add(log.GetValuesFromTbl("tstudotherfeestranstbl.1_transdate").get(0).toString());
                    glbObj.fees_paid_lst.add(log.GetValuesFromTbl("tstudotherfeestranstbl.2_feespaid").get(0).toString());
                    glbObj.mode_lst.add(log.GetValuesFromTbl("tstudotherfeestranstbl.3_mode").get(0).toString());
                    glbObj.checkno_lst.add(log.GetValuesFromTbl("tstudotherfeestranstbl.4_checkno").get(0).toString());
                    glbObj.checkdate_lst.add(log.GetValuesFromTbl("tstudotherfeestranstbl.5_checkdate").get(0).toString());
                    glbObj.bankname_lst.add(log.GetValuesFromTbl("tstudotherfeestranstbl.6_bankname").get(0).toString());
                    glbObj.ddno_lst.add(log.GetValuesFromTbl("tstudotherfeestranstbl.7_ddno").get(0).toString());
                    glbObj.dddate_lst.add(log.GetValuesFromTbl("tstudotherfeestranstbl.8_dddate").get(0).toString());
                    glbObj.chalanno_lst.add(log.GetValuesFromTbl("tstudotherfeestranstbl.9d_chalanno").get(0).toString());
                    glbObj.bnk_account_lst.add(log.GetValuesFromTbl("tstudotherfeestranstbl.9e_accountno").get(0).toString());
                    glbObj.ifsc_code_lst.add(log.GetValuesFromTbl("tstudotherfeestranstbl.9f_ifsccode").get(0).toString());
                    dblib.PostDBExec(log.rcv_buff);
                    check = true;
                }

            }
            return check;
    }

    /**
     * Reads one transport fee figure into transport_total_fees, local store first, and posts the
     * reply.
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
    
    /**
     * Reads the student's remaining transport balance into transport_balance_amnt, local store
     * first.
     */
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
     * Inserts the student's transport fee row for a full payment and records the new stfid column.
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
    
    /**
     * Looks up the id of the student's transport fee row into stud_transport_fees_tbl_id, local
     * store first.
     */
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
    
    /**
     * Inserts a transport fee transaction, always through the server, and records its stftransid
     * column.
     */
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
     * Partial-payment insert for the transport fee row. It records the stfid column.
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
    
    /**
     * Reads the amount already paid on the transport fee row into transportfeespaid, local store
     * first, and posts the reply.
     */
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
     * Updates the transport fee balance under the application lock, with the same locking steps as
     * the hostel and mess balance updates.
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
            try {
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
            } finally {
                log.AppUnLock();
            }
        return check;
    }


    /*
     * Routines that fetch and update fee transactions, fee profiles, concessions and per-student
     * fee records, and that fill the related lists on the shared glbObj.
     */

    public boolean  get_mess_fees_all_transaction() throws IOException
    {
       // Loads every mess transaction row, with its student id, into the shared transaction lists
       // plus Studid_lst. The local store is tried first and the reply is posted afterwards.
       this.tlvObj.setTlv(266);
       boolean check=false;
       boolean c=this.log.check_startup_credentials(this.glbObj.req_type);
       if (c==false) return false;
       boolean ca=this.dblib.get_from_db(this.glbObj.tlvStr);
       if (ca==false)  check=do_all_network();
       // The value from do_all_network is overwritten here, so only error_code decides the result.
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
	       this.glbObj.Studid_lst = this.log.GetValuesFromTbl("tstudmessfeestranstbl.9_studid");
           this.dblib.PostDBExec(this.log.rcv_buff);
	       check=true;
       }
     return check;
   }

    /**
     * Fills sftransid_lst, the input of get_transaction_summary, always from the server.
     */
    public boolean get_all_fees_transaction_ids_from_server () throws IOException
   {
    boolean check=false;
     this.tlvObj.setTlv(295);
     boolean c=this.log.check_startup_credentials(this.glbObj.req_type);
     if (c==false) return false;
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
     * Reads every other-fee profile id and name bound to the student as two whole columns, local
     * store first.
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
     * Sends the concession update for the student fee row using the write steps, with an empty key
     * since no row is created.
     */
    public boolean update_concession_amount_to_studfeestbl() throws IOException
    {
    boolean check=false;
     this.tlvObj.setTlv(311);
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

    /**
     * Sends the fine and interest concession update with the same write steps as
     * update_concession_amount_to_studfeestbl.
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

    /**
     * Fills osftransid_lst, the input of get_other_fees_transaction_summary, always from the
     * server.
     */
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
	
   /**
    * Two passes chosen by ids_only. With ids_only true it fetches the student's past fee-row ids
    * into past_fees_transid_lst from the server. With ids_only false it walks those ids and
    * appends one value per column to the past_* lists, local store first. past_fees_transid_lst is
    * not cleared in the second pass, so it must come from an earlier first pass.
    */
   public boolean get_past_admission_fees_records_of_student() throws IOException
   {
	boolean check=false;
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
   // Tested separately from the block above, so one call runs exactly one pass.
   if (this.glbObj.ids_only==false){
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
     // One request per past fee-row id; each success appends one entry to every past_* list.
     for (int i=0;i< this.glbObj.past_fees_transid_lst.size();i++)
     {
      this.glbObj.past_fees_transid_cur=this.glbObj.past_fees_transid_lst.get(i).toString();
      this.tlvObj.setTlv(748);	
      boolean c=this.log.check_startup_credentials(this.glbObj.req_type);
      if (c==false) return false;
      boolean ca=this.dblib.get_from_db(this.glbObj.tlvStr);
      if (ca==false) check=do_all_network();
      if (this.log.error_code != 0) {
	    check=false;
      }
      else {
            // The numeric prefixes here differ from those in get_student_fees_details, so each key
            // has to match this request's column order.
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
     * Sends the excess-amount update for a profile with the write steps, posting an empty key.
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
    
    /**
     * Fills dist_stud_profid_lst with the distinct profile ids from the student fee structure,
     * server only. select_payments_individual_stud walks this list.
     */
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
            this.glbObj.dist_stud_profid_lst = this.log.GetValuesFromTbl("tstudfeestructuretbl.1_distinct(profid)");
	        ret=true;
        }

		
       return ret;
    }

    /**
     * For each class id in classid_lst_rep, stores that class's distinct profile ids in
     * classid_to_profid_lst_map, keyed by the class id. Returns the result of the last class.
     */
    public boolean get_individual_students_profids_from_feestructuretbl_2 () throws IOException
    {
      boolean ret=false;
      List dist_stud_profid_lst=null;
      this.glbObj.classid_to_profid_lst_map.clear();
      for (int i=0;i< this.glbObj.classid_lst_rep.size();i++)
     {
       this.glbObj.classid_rep_cur=this.glbObj.classid_lst_rep.get(i).toString();
       this.tlvObj.setTlv(789);
       boolean c=this.log.check_startup_credentials(this.glbObj.req_type);
       if (c==false) return false;
       ret=do_all_network();
       // Error code 2 is cleared to 0 and leaves no map entry for that class. get_profname_by_id
       // and get_profile_concession then skip classes without an entry.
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

    /**
     * For every class with profile ids in classid_to_profid_lst_map, looks up each profile's name
     * and maps the class to a list of names in the same order as its ids. For example, class C1
     * with [p1, p2] maps to [name of p1, name of p2]. A failed lookup adds no name, so that
     * class's name list becomes shorter than its id list.
     */
    public boolean get_profname_by_id() throws IOException
    {
      boolean ret=false;
      List profid_lst=null;
      List dist_stud_profname_lst=null;
 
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
	          // Set before setTlv so the request is for this profile.
	          this.glbObj.profid_cur_rep = profid_lst.get(m).toString();
		  this.tlvObj.setTlv(789);
                  boolean c=this.log.check_startup_credentials(this.glbObj.req_type);
                  if (c==false) return false;
		  ret=do_all_network();
		  if (this.log.error_code != 0) {
	             ret=false;
                  }
                  else {
                       dist_stud_profname_lst.add(this.log.GetValuesFromTbl("tfeesprofiletbl.1_profile").get(0).toString());
	               ret=true;
                  }
                }
	        // The class entry is stored even when some lookups failed.
	        this.glbObj.classid_to_profname_lst_map.put(this.glbObj.classid_rep_cur,dist_stud_profname_lst);
            }
      } 
      return ret;
    }    

   /**
    * Same walk as get_profname_by_id, but it collects a concession value per profile.
    */
   public boolean get_profile_concession() throws IOException
   {
      boolean ret=false;
      List profid_lst=null;
      List concession_lst=null;
 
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
		  // Error code 2 adds "0" so the list stays aligned with the ids; other errors add
		  // nothing. For example, ids [p1, p2] where p2 has no row give ["150", "0"] if p1's
		  // concession is 150.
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
 * Builds the per-student payment table. For each profile id in dist_stud_profid_lst it fetches the
 * student's fee row, appends one value to each stud_* list, and appends the profile name through
 * get_profid_tstudfeesprofiletbl. When no fee row exists (error code 2) it appends summed
 * structure figures and placeholders instead. Always returns true; a profile failing with any
 * other code just leaves the lists without that row.
 */
public boolean select_payments_individual_stud() throws IOException
{
	  boolean ret = false;
	  // ids_only is set true here and false inside the loop, so after a non-empty loop it is left
	  // false, and after an empty one it stays true.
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
    
    String secdesc="";
    int i=0;
    String roll="roll";
   for(i=0; i<this.glbObj.dist_stud_profid_lst.size();i++)
   {
	this.glbObj.ids_only = false;
	this.glbObj.profid_payment_indv_stud=this.glbObj.dist_stud_profid_lst.get(i).toString();
	this.tlvObj.setTlv(751);
        // Reset before each lookup so a code left by the previous profile does not carry over.
        this.log.error_code=0;
        // No credential check is made in this loop, unlike the other lookups.
        if (this.glbObj.finance_multiuser_mode==true)  do_all_network();
	else {
            boolean ca=this.dblib.get_from_db(this.glbObj.tlvStr);
            if (ca==false) 
            {
		this.log.println("Fetching from NW");
                do_all_network();
            }
        }
	// Error code 2 (no fee row yet for this profid) adds one row of its fee-structure sums to the
	// stud_* lists instead (prof_classid_lst gets none). The profile lookup still runs for it.
	if (this.log.error_code == 2)
        {
	 this.glbObj.stud_adm_profid=this.glbObj.profid_payment_indv_stud;
	 // That helper appends its own row to the stud_* lists, keeping one row per profile for the
	 // tables that the placeholder row fills.
	 get_sum_of_tot_rem_paid_amount_indv_student();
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
	     // The stored profile id comes from the reply column, while the loop id is used only to
	     // build the request and the name lookup.
	     this.glbObj.stud_profid_cur = this.log.GetValuesFromTbl("tstudfeestbl.9_profid").get(0).toString();
     	     this.glbObj.stud_profid_lst.add(this.glbObj.stud_profid_cur);
	     roll = this.log.GetValuesFromTbl("tstudfeestbl.5_rollno").get(0).toString();
	    this.glbObj.stud_rollno_lst_fees_pay.add(roll);
	    this.glbObj.stud_balance_lst_fees_pay.add( this.log.GetValuesFromTbl("tstudfeestbl.6_balance").get(0).toString());
	    this.glbObj.stud_fees_paid_lst.add( this.log.GetValuesFromTbl("tstudfeestbl.7_feespaid").get(0).toString());
	    this.glbObj.stud_total_college_fees_fees_pay.add( this.log.GetValuesFromTbl("tstudfeestbl.8_totclgfees").get(0).toString());
	    this.glbObj.stud_concession_fees.add( this.log.GetValuesFromTbl("tstudfeestbl.9e_concession").get(0).toString());
	    secdesc = this.log.GetValuesFromTbl("tstudfeestbl.4_secdesc").get(0).toString();
	    this.glbObj.stud_secdesc_lst_fees_pay.add(secdesc);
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
		this.log.println("i="+i+" roll===+>"+roll+" this.glbObj.fees_studid_cur="+this.glbObj.fees_studid_cur+" this.glbObj.userid_payment="+this.glbObj.userid_payment+"sec==>"+secdesc);
	    // The reply is posted only in single-user mode, matching the branch that consulted the
	    // local store.
	    if(this.glbObj.finance_multiuser_mode==false) this.dblib.PostDBExec(this.log.rcv_buff);
		this.log.println("this.glbObj.userid_payment="+this.glbObj.userid_payment);
		this.log.println("this.glbObj.username_payment_lst="+this.glbObj.username_payment_lst);
 	
	// The name lookup uses the loop's profile id, so fees_profiles_lst gets one name per profile
	// in both the normal and the error-code-2 branches.
	this.glbObj.stud_profid_cur=this.glbObj.profid_payment_indv_stud;
    this.get_profid_tstudfeesprofiletbl();
           }
  
     }

     System.out.println(" this.glbObj.stud_studid_lst========="+this.glbObj.stud_studid_lst);
     System.out.println("this.glbObj.stud_profid_lst=========="+this.glbObj.stud_profid_lst);
     System.out.println(" this.glbObj.prof_classid_lst====="+this.glbObj.prof_classid_lst);

     // The result does not depend on any request outcome.
     ret = true;

	return ret;
}


    /**
     * Fetches the total, adjusted and remaining sums of the fee structure for stud_adm_profid,
     * server only. It appends one row to every stud_* list: the sums go in as fee total, paid
     * amount and balance, and fixed placeholders fill the rest. For example, sums 5000, 2000 and
     * 3000 give total 5000, paid 2000 and balance 3000.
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

        // get_from_db is called but its result is not used; the network is always asked.
        dblib.get_from_db(glbObj.tlvStr);

        // The body breaks on its first pass in both branches, so the loop runs once.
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
                    String sum_total_fees_cur = log.GetValuesFromTbl("tstudfeestructuretbl.1_sum(amount)").get(0).toString();
                    String sum_paid_fees_cur = log.GetValuesFromTbl("tstudfeestructuretbl.2_sum(adjustedamount)").get(0).toString();
                    String sum_rem_fees_cur = log.GetValuesFromTbl("tstudfeestructuretbl.3_sum(remaining)").get(0).toString();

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
                    // Placeholder ids of "-1", roll "roll" and section "SECDESC" keep this row the
                    // same length as rows built from a stored fee row.
                    glbObj.stud_studid_lst.add("-1");
                    glbObj.stud_sfid_lst_fees_pay.add("-1");

                    check = true;
                    break;
                }


        }

        return check;
    }    
    /**
     * Looks up the name of profile stud_profid_cur (set by the caller) and appends it to
     * fees_profiles_lst, local store first. A failed lookup appends nothing, so fees_profiles_lst
     * can fall out of step with the stud_* lists.
     */
    public boolean get_profid_tstudfeesprofiletbl() throws  IOException
    {    
        boolean check = false;

        tlvObj.setTlv(341);

        log.rcv_buff = "";

        boolean c = log.check_startup_credentials(this.glbObj.req_type);

        if(!c)
        {
            return false;
        }

        // Use the local database first; go to the network only if it had no answer
        boolean ca = dblib.get_from_db(glbObj.tlvStr);

        // The body breaks on its first pass, so the loop runs once.
        while(true)
         {

            if(!ca)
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
     * Looks up the class name for each class id in prof_classid_lst and appends it to
     * prof_classname_lst in the same order, local store first. A failed lookup adds no name, and
     * the result is that of the last class.
     */
    public boolean get_classname_ind_stud_rep() throws IOException
    {
        boolean check = false;
        this.glbObj.prof_classname_lst.clear();
        for(int i=0;i<this.glbObj.prof_classid_lst.size();i++)
        {        
            this.glbObj.classid_cur_prof = this.glbObj.prof_classid_lst.get(i).toString();        
            tlvObj.setTlv(591);		

            boolean c = log.check_startup_credentials(this.glbObj.req_type);

            if(!c)
            {
                return false;
            }

            // One local-store attempt per class id; the loop below runs once and falls back to the
            // network only when this returned false.
            boolean class_c = dblib.get_from_db(glbObj.tlvStr);

            while(true)
            {
                if(!class_c)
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
                    this.glbObj.prof_classname_lst.add (log.GetValuesFromTbl("pclasstbl.1_classname").get(0).toString());
                    dblib.PostDBExec(log.rcv_buff);
                    check = true;
                    break;
                }
            }
        }
        return check;
    }

    /**
     * Server write with no credential check. It follows the skip_db_exec and get_from_db steps,
     * and an empty key goes to PostDBExec on success. The loop body always breaks, so it runs
     * once.
     */
    public boolean delete_fees_details_for_indv_student() throws IOException
    {
        boolean check = false;
        tlvObj.setTlv(753);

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
     * Same single-pass write as delete_fees_details_for_indv_student, with its own request and no
     * credential check.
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
     * Same single-pass write, used for corrections, with no credential check.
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
     * Same single-pass write for transaction details, with no credential check.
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
     * Reads the current receipt number into challan_reciept_no_cur, server only, emptying rcv_buff
     * before the request.
     */
    public boolean get_current_reciept_no() throws IOException
    {
        boolean check = false;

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
               // Together with the false result, "0" marks that none is stored. Other failures
               // return false and leave the previous value in place.
               this.glbObj.challan_reciept_no_cur = "0";
               check = false;
               break;
            }
            else if (log.error_code!=0)
            {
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
     * Sends the receipt-number update with no credential check and no local-store step. Only
     * error_code is read.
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
     * Four modes chosen by flags tested in order: get_fees_records_for_type,
     * get_fees_trans_records_for_type, misc_fee_type and misc_fee_report. Only the first true one
     * runs. Each mode has an ids_only pass that fetches an id list from the server, and a detail
     * pass that walks that list and appends one row per id. Returns the last result, or false when
     * no flag is set.
     */
    public boolean get_miscellaneous_fee_types() throws IOException
    {
        boolean check = false;

        // Fee records per type: the id pass fills msfid_lst, and the detail pass reads totals,
        // paid amounts, balances and types.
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
                            // The id list is replaced whole, and the detail pass below walks it.
                            this.glbObj.msfid_lst = log.GetValuesFromTbl("tmiscfeestbl.1_mfsid");

                            check = true;
                            break;
			}

		    }	
                }    
                // Tested separately, so with ids_only true only the id pass runs on this call.
                if(!this.glbObj.ids_only)
		{        
                    log.println("In false============");

                    // New lists on each call, so earlier references keep their old rows.
                    this.glbObj.total_misc_fee_lst = new ArrayList<String>();
                    this.glbObj.paid_misc_fee_lst = new ArrayList<String>();
                    this.glbObj.balance_misc_fee_lst = new ArrayList<String>();
                    this.glbObj.fee_type_lst = new ArrayList<String>();
                    this.glbObj.fee_type_id_lst = new ArrayList<String>();

                    log.println("this.glbObj.spfid_lst======="+this.glbObj.spfid_lst);

                    // One request per msfid; a failure breaks only the inner single-pass loop and
                    // moves on to the next id.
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

                                boolean ca = dblib.get_from_db(glbObj.tlvStr);

                                if(!ca)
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


                                    // Posting is limited to single-user mode, matching the branch
                                    // that read the local store.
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
            // Transaction records per type: msftransid_lst holds the ids, and the detail pass
            // fills sixteen misc_* lists.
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

                // Sixteen new lists, filled one entry per transaction id that succeeds.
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

                // Each transaction id is set before setTlv and read back as the first column of
                // its reply.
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

                            boolean ca = dblib.get_from_db(glbObj.tlvStr);

                            if(!ca)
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
            // Fee type names: the id pass fills mfid_lst from the type table.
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
            // The detail pass always tries the local store first and always posts, with no
            // multi-user branch.
            if(!this.glbObj.ids_only)
            {        
                log.println("In false============");

                this.glbObj.misc_fee_type_lst = new ArrayList<String>();                                                
                log.println("this.glbObj.spfid_lst======="+this.glbObj.spfid_lst);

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

                        boolean ca = dblib.get_from_db(glbObj.tlvStr);

                        if(!ca)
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
            // Report mode: it reuses msfid_lst and adds the user name per row.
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
                        this.glbObj.msfid_lst = log.GetValuesFromTbl("tmiscfeestbl.1_mfsid");

                        check = true;
                        break;
                    }

                }	
            }    
            if(!this.glbObj.ids_only)
            {        
                // Cleared rather than replaced, so these lists must already exist, for instance
                // from the first mode's detail pass.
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

                            boolean ca = dblib.get_from_db(glbObj.tlvStr);

                            if(!ca)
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
     * Single misc-fee write with no credential check. In single-user mode the flags decide what
     * PostDBExec records: insert_total_misc_amount records the misc fee row id, the update and
     * delete flags record nothing, insert_misc_fee_trans records the transaction id, and anything
     * else records the fee type id. In multi-user mode nothing is recorded locally.
     */
    public boolean insert_misc_fee_options() throws IOException
    {
        boolean ch = false;
        tlvObj.setTlv(765);
        // The local-store write step runs only in single-user mode, matching the PostDBExec calls
        // below.
        if(!this.glbObj.finance_multiuser_mode)
        {
           this.dblib.skip_db_exec = true;
           this.dblib.get_from_db(glbObj.tlvStr);
        }

        // The body breaks on its first pass, so the request is sent once.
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
     * Reads one summed advance-payment figure into total_adv_payment, server only.
     */
    public boolean get_advance_payment() throws IOException
    {

        // Cleared at the start.
        this.log.error_code = 0;

        boolean check = false;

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

                this.glbObj.total_adv_payment = log.GetValuesFromTbl("tstudenttbl.1_sum(advpay)").get(0).toString();

                check = true;
                break;
            }
        }    
        return check;
    }    
    
    /**
     * Advance-amount update following the write steps, with an empty key; the loop runs once.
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


/**
 * Two modes. With get_intr_till_date set, it fetches the last interest till-date for each
 * particular in intr_prof_particular_lst and appends it to intr_last_dt_lst. Otherwise one request
 * fills whichever groups the get_intr_app_date, get_intr_particulars, get_particulars and
 * get_intr_particulars_for_prof flags select, and several may be set together.
 */
public boolean get_query_auto_interest() throws IOException
{
	
	
	log.error_code = 0;
	boolean check = false;
	// Any error other than code 2 returns false at once, leaving intr_last_dt_lst partly filled.
	if(glbObj.get_intr_till_date)
	{
		System.out.println("glbObj.intr_prof_particular_lst======="+glbObj.intr_prof_particular_lst);
		glbObj.intr_last_dt_lst.clear();
		for(int m=0;m<glbObj.intr_prof_particular_lst.size();m++)
		{
			log.error_code = 0;
			glbObj.stud_int_particular_cur = glbObj.intr_prof_particular_lst.get(m).toString();
			System.out.println("this.glbObj.stud_int_particular_cur====="+glbObj.stud_int_particular_cur);
			tlvObj.setTlv(795);
			boolean c = log.check_startup_credentials(glbObj.req_type);
			if(!c){
				return false;
			}
			this.do_all_network();
			if(log.error_code == 2)
			{
				log.error_code = 0;
				// "-1" keeps intr_last_dt_lst aligned with intr_prof_particular_lst when a
				// particular has no stored date.
				glbObj.intr_last_dt_lst.add("-1");
				System.out.println("this.glbObj.intr_last_dt_lst  #2----"+glbObj.intr_last_dt_lst);
			}
			else if(log.error_code != 0)
			{
				return false;
			}
			else
			{
				glbObj.intr_last_dt_lst.add(log.GetValuesFromTbl("tintrtranstbl.1_tilldt").get(0).toString());
				check = true;	
			}
		}		
		System.out.println("this.glbObj.intr_last_dt_lst======="+glbObj.intr_last_dt_lst);
		// True only if at least one particular had a stored date; a list of all "-1" returns
		// false.
		return check;		
	}
	else
	{
		int j =0;
		tlvObj.setTlv(795);
		boolean c = log.check_startup_credentials(glbObj.req_type);
		if(!c){
			return false;
		}
		this.do_all_network();
		if(log.error_code != 0)
		{
				check = false;		
		}
		else
		{
			
		// Single values: the first row of the date and rate columns.
		if(glbObj.get_intr_app_date)
		{
			glbObj.intr_app_date = log.GetValuesFromTbl("tinstfineappdatetbl.1_fappdate").get(0).toString();
			glbObj.intr_rate = log.GetValuesFromTbl("tinstfineappdatetbl.2_rate").get(0).toString();
		}		
		// Whole columns, one entry per fine particular row.
		if(glbObj.get_intr_particulars)
		{
			glbObj.intr_instbatch_lst = log.GetValuesFromTbl("tfineparticulartbl.1_instbatch");
			glbObj.inntr_fpid_lst = log.GetValuesFromTbl("tfineparticulartbl.2_fpid");
			glbObj.intr_classname_lst = log.GetValuesFromTbl("tfineparticulartbl.3_classname");
			glbObj.intr_profile_lst = log.GetValuesFromTbl("tfineparticulartbl.4_profile");
			glbObj.intr_particular_lst = log.GetValuesFromTbl("tfineparticulartbl.5_particular");
			glbObj.intr_app_date_lst = log.GetValuesFromTbl("tfineparticulartbl.6_fappdate");
			glbObj.intr_rate_lst = log.GetValuesFromTbl("tfineparticulartbl.7_rate");
		}
		// Whole columns of the profile fee structure particulars.
		if(glbObj.get_particulars)
		{
			glbObj.intr_pfeesid_lst = log.GetValuesFromTbl("tproffeestructuretbl.1_pfeesid");
			glbObj.intr_particular_lst_new = log.GetValuesFromTbl("tproffeestructuretbl.2_particular");
		}
		// This group replaces intr_prof_particular_lst and intr_prof_pfeesid_lst, the inputs of
		// the till-date mode and of get_query_auto_interest_2. If get_intr_particulars is also
		// set, this group's date and rate lists overwrite the ones assigned just above.
		if(glbObj.get_intr_particulars_for_prof)
		{
			glbObj.intr_prof_pfeesid_lst = log.GetValuesFromTbl("tfineparticulartbl.2_pfeesid");
			glbObj.intr_prof_particular_lst = log.GetValuesFromTbl("tfineparticulartbl.1_particular");
			glbObj.intr_app_date_lst = log.GetValuesFromTbl("tfineparticulartbl.3_fappdate");
			glbObj.intr_rate_lst = log.GetValuesFromTbl("tfineparticulartbl.4_rate");
		}
		check = true;
		}
		return check;	
	}	
}
/**
 * For each index k, sends the fee id and particular at position k of intr_prof_pfeesid_lst and
 * intr_prof_particular_lst, and appends the remaining amount to partcular_rem_amount_lst. The
 * particular list must be at least as long as the fee id list. A failed request adds nothing, so
 * later amounts shift down one position.
 */
public boolean get_query_auto_interest_2() throws IOException
{
	
	
	log.error_code = 0;
	boolean check = false;
		glbObj.partcular_rem_amount_lst.clear();
		for(int k=0;k<glbObj.intr_prof_pfeesid_lst.size();k++)
		{
			glbObj.intr_prof_pfeesid_cur = glbObj.intr_prof_pfeesid_lst.get(k).toString();
			// Both current values are set before setTlv so the request carries this pair.
			glbObj.intr_prof_particular_cur = glbObj.intr_prof_particular_lst.get(k).toString();
			tlvObj.setTlv(795);
			boolean c = log.check_startup_credentials(glbObj.req_type);
			if(!c){
				return false;
			}
			this.do_all_network();
			if(log.error_code != 0)
			{
				check = false;		
			}
			else
			{
				glbObj.partcular_rem_amount_lst.add(log.GetValuesFromTbl("tstudfeestructuretbl.1_remaining").get(0).toString());
				check = true;
			}
	}
		
		return check;
		
		
}
/**
 * Sends a single request and reports only whether error_code was 0; nothing is read back.
 */
public boolean other_query_auto_interest() throws IOException
{
	
	
boolean check = false;
tlvObj.setTlv(796);
boolean c = log.check_startup_credentials(glbObj.req_type);
if(!c){
	return false;
}
this.do_all_network();
if(log.error_code != 0)
{
		check = false;		
}
else
{
		check = true;	
}
return check;
}
/**
 * Sums expense amounts in one of four modes tested in order: get_sum_rev_amount,
 * total_tagged_amount, total_spent_tag, and otherwise a combined request per expense type. Every
 * mode uses '^' keys and restores '.' on each exit path. Error code 2 and other errors both give
 * false.
 */
public boolean get_total_expense_amount_for_the_withdrawl() throws IOException
{
	boolean check = false;
	if(glbObj.get_sum_rev_amount)
	{
		// Result keys below use '^' as separator; '.' is restored afterwards
		dblib.pme.delim="\\^";this.log.delim = "\\^";
		tlvObj.setTlv(800);
		boolean c = this.log.check_startup_credentials(glbObj.req_type);
		if(!c){
			log.delim = dblib.pme.delim = "\\.";
			return false;
		}
		this.do_all_network();
		if(this.log.error_code == 2)
		{
			dblib.pme.delim="\\.";this.log.delim = "\\.";
			check = false;
		}
		else if(this.log.error_code != 0)
		{
				check = false;
				dblib.pme.delim="\\.";this.log.delim = "\\.";
		}
		else
		{
				// Only the first value is kept: one summed amount.
				glbObj.sum_rev_amount = this.log.GetValuesFromTbl("texpnstranstbl^1_sum(amount)").get(0).toString();
				check = true;
				dblib.pme.delim="\\.";this.log.delim = "\\.";
		}
		// Restored again after the branches, so '.' holds on every path out of this mode.
		dblib.pme.delim="\\.";this.log.delim = "\\.";
	}
	else if(glbObj.total_tagged_amount)
	{
		dblib.pme.delim="\\^";this.log.delim = "\\^";
		tlvObj.setTlv(800);
		boolean c = this.log.check_startup_credentials(glbObj.req_type);
		if(!c){
			log.delim = dblib.pme.delim = "\\.";
			return false;
		}
		this.do_all_network();
		if(this.log.error_code == 2)
		{
			dblib.pme.delim="\\.";this.log.delim = "\\.";
			check = false;
		}
		else if(this.log.error_code != 0)
		{
				check = false;
				dblib.pme.delim="\\.";this.log.delim = "\\.";
		}
		else
		{
				glbObj.total_tag_amount = this.log.GetValuesFromTbl("texpnstagtbl^1_sum(tamount)").get(0).toString();
				check = true;
				dblib.pme.delim="\\.";this.log.delim = "\\.";
		}
		dblib.pme.delim="\\.";this.log.delim = "\\.";
	}
	else if(glbObj.total_spent_tag)
	{
		dblib.pme.delim="\\^";this.log.delim = "\\^";
		tlvObj.setTlv(800);
		boolean c = this.log.check_startup_credentials(glbObj.req_type);
		if(!c){
			log.delim = dblib.pme.delim = "\\.";
			return false;
		}
		this.do_all_network();
		if(this.log.error_code == 2)
		{
			dblib.pme.delim="\\.";this.log.delim = "\\.";
			check = false;
		}
		else if(this.log.error_code != 0)
		{
				check = false;
				dblib.pme.delim="\\.";this.log.delim = "\\.";
		}
		else
		{
				glbObj.spent_tag_amount = this.log.GetValuesFromTbl("texpnstranstbl^1_sum(amount)").get(0).toString();
				check = true;
				dblib.pme.delim="\\.";this.log.delim = "\\.";
		}
		dblib.pme.delim="\\.";this.log.delim = "\\.";
	}
	else
	{
		
		// Only with get_expns_amount_sum is a result list cleared, and only the one matching
		// w_entry_type: "0" for the debit list and "1" for the credit list.
		if(glbObj.get_expns_amount_sum){
			if(glbObj.w_entry_type.equals("0")){glbObj.sum_expense_lst_debit.clear();}
			if(glbObj.w_entry_type.equals("1")){glbObj.sum_expense_lst_credit.clear();}			
		}
		// One request per expense type, all sent together joined by '~'
		String tlvstr = "";
		int i = 0;
		// For example, etids [e1, e2, e3] run setTlv three times and build r1~r2~r3, where each r
		// is the request built for that id. An empty etid list leaves the joined string empty.
		for( i=0;i<glbObj.w_expnse_etid_lst.size();i++)
		{
			glbObj.et_id_cur = glbObj.w_expnse_etid_lst.get(i).toString();
			dblib.pme.delim="\\^";this.log.delim = "\\^";
			tlvObj.setTlv(800);
			if(i>0)
				tlvstr = tlvstr + "~" + glbObj.tlvStr;
			else
				tlvstr = tlvstr + glbObj.tlvStr;	
		}
		// The joined string replaces glbObj.tlvStr so the single do_all_network call below sends
		// all the requests at once.
		glbObj.tlvStr = "";
		glbObj.tlvStr = tlvstr;
		// Checked once for the whole combined request, after the loop has built it.
		boolean c = this.log.check_startup_credentials(glbObj.req_type);
		if(!c){
			log.delim = dblib.pme.delim = "\\.";
			return false;
		}
		this.do_all_network();
		if(this.log.error_code == 2)
		{
			dblib.pme.delim="\\.";this.log.delim = "\\.";
			check = false;
		}
		else if(this.log.error_code != 0)
		{
				check = false;
				dblib.pme.delim="\\.";this.log.delim = "\\.";
		}
		else
		{
			if(glbObj.get_expns_amount_sum){
				if(glbObj.w_entry_type.equals("0"))
				{
						// The reply holds one sum per combined request, so the whole column is
						// kept rather than its first value.
						glbObj.sum_expense_lst_debit = this.log.GetValuesFromTbl("texpnstranstbl^1_sum(amount)");
						System.out.println("==this.glbObj.sum_expense_lst_debit++++"+glbObj.sum_expense_lst_debit);
				}
				if(glbObj.w_entry_type.equals("1"))
				{
						glbObj.sum_expense_lst_credit  = this.log.GetValuesFromTbl("texpnstranstbl^1_sum(amount)");
						System.out.println("===this.glbObj.sum_expense_lst_credit+++"+glbObj.sum_expense_lst_credit);
				}
			}
				check = true;
				dblib.pme.delim="\\.";this.log.delim = "\\.";
		}
		dblib.pme.delim="\\.";this.log.delim = "\\.";
	}
		return check;
	}
/**
 * Single-request form: one summed amount goes into sum_expense_cur using '^' keys, and '.' is
 * restored on every path.
 */
public boolean get_total_expense_amount_for_the_withdrawl_individual() throws IOException
{
	
	
	boolean check = false;
	dblib.pme.delim="\\^";this.log.delim = "\\^";
	tlvObj.setTlv(800);
	boolean c = this.log.check_startup_credentials(glbObj.req_type);
	if(!c){
		log.delim = dblib.pme.delim = "\\.";
		return false;
	}
	this.do_all_network();
	if(this.log.error_code == 2)
	{
		dblib.pme.delim="\\.";this.log.delim = "\\.";
		check = false;
	}
	else if(this.log.error_code != 0)
	{
			check = false;
			dblib.pme.delim="\\.";this.log.delim = "\\.";
	}
	else
	{
			glbObj.sum_expense_cur = this.log.GetValuesFromTbl("texpnstranstbl^1_sum(amount)").get(0).toString();
			check = true;
			dblib.pme.delim="\\.";this.log.delim = "\\.";
	}
		return check;
	}
/**
 * Two-pass lookup for buyees, vendors, payers or centres, selected by get_buyee, get_vendor,
 * get_payer and get_center. The ids_only pass fetches the chosen id list. The detail pass walks an
 * id list and appends one name per id to each flagged name list. If several flags are set, the id
 * list of the last one in the order buyee, vendor, payer, centre is walked, and every flagged name
 * list is filled from the same replies.
 */
public boolean get_buyee_and_vendor() throws IOException
{
	boolean check = false;
	if(glbObj.ids_only)
	{
		// A non-null list is reused as it is and the method returns true without a request.
		if(glbObj.get_buyee&&(glbObj.buyeeid_lst!=null)){ return true;}
		if(glbObj.get_vendor&&(glbObj.vendorid_lst!=null)){ return true;}
		if(glbObj.get_payer&&(glbObj.payerid_lst!=null)){ return true;}
		if(glbObj.get_center&&(glbObj.center_id_lst!=null)){ return true;}
		System.out.println("in buyee true");
		tlvObj.setTlv(800);
		boolean c = log.check_startup_credentials(glbObj.req_type);
		if(!c){
			return false;
		}
		this.do_all_network();
		if(log.error_code == 2)
		{
			// Setting the chosen lists to null makes the next id pass ask the server again instead
			// of returning early.
			if(glbObj.get_buyee) {glbObj.buyeeid_lst = null;}
			if(glbObj.get_vendor) {glbObj.vendorid_lst = null;}
			if(glbObj.get_payer) {glbObj.payerid_lst = null;}
			if(glbObj.get_center) {glbObj.center_id_lst = null;}
			check = false;
		}
		else if(log.error_code != 0)
		{
				check = false;		
		}
		else
		{
				if(glbObj.get_buyee) {glbObj.buyeeid_lst = log.GetValuesFromTbl("texpensebuyeetbl.1_buyeeid");}
				if(glbObj.get_vendor) {glbObj.vendorid_lst = log.GetValuesFromTbl("texpensevendortbl.1_vandorid");}
				if(glbObj.get_payer) {glbObj.payerid_lst = log.GetValuesFromTbl("tinstpayertbl.1_payerid");}
				if(glbObj.get_center) {glbObj.center_id_lst = log.GetValuesFromTbl("pinsttbl.1_cid");}
				check = true;	
		}
		return check;
		
	}
	// The detail pass walks whichever id list the last true flag selected.
	if(!glbObj.ids_only)
	{
		List expense_person_id_lst = null;
		if(glbObj.get_buyee)
		{ 
			glbObj.buyeename_lst.clear();
			expense_person_id_lst = glbObj.buyeeid_lst;
		}
		if(glbObj.get_vendor)
		{ 
			glbObj.vendorname_lst.clear();
			expense_person_id_lst = glbObj.vendorid_lst;
		}
		if(glbObj.get_payer)
		{ 
			glbObj.payername_lst.clear();
			expense_person_id_lst = glbObj.payerid_lst;
		}
		if(glbObj.get_center)
		{ 
			glbObj.center_name_lst.clear();
			expense_person_id_lst = glbObj.center_id_lst;
		}
		// Each id is tried against the local store before the server.
		for(int m =0;m<expense_person_id_lst.size();m++)
		{
			glbObj.expense_person_id = expense_person_id_lst.get(m).toString();
			tlvObj.setTlv(800);
			boolean c = log.check_startup_credentials(glbObj.req_type);
			if(!c){
				return false;
			}
			// Use the local cache when it has the answer, else ask the server
			boolean ca = dblib.get_from_db(glbObj.tlvStr);
			if(!ca)this.do_all_network();
			if(log.error_code == 2)
			{
				check = false;
			}
			else if(log.error_code != 0)
			{
					check = false;		
			}
			else
			{
					
					// Each flagged name list gains one entry per successful id, and the reply is
					// posted.
					if(glbObj.get_buyee) {glbObj.buyeename_lst.add(log.GetValuesFromTbl("texpensebuyeetbl.2_buyname").get(0).toString());}
					if(glbObj.get_vendor) {glbObj.vendorname_lst.add(log.GetValuesFromTbl("texpensevendortbl.2_vendorname").get(0).toString());}
					if(glbObj.get_payer) {glbObj.payername_lst.add(log.GetValuesFromTbl("tinstpayertbl.2_payername").get(0).toString());}
					if(glbObj.get_center) {glbObj.center_name_lst.add(log.GetValuesFromTbl("pinsttbl.2_center").get(0).toString());}
					dblib.PostDBExec(log.rcv_buff);
					check = true;	
			}
		}
	}	
	return check;
		
}
/**
 * Write with no credential check. Each of add_buyee, add_vendor and add_payer that is set records
 * its own new id column, so more than one may be recorded for the same reply.
 */
public boolean add_buyee_and_vendor() throws IOException
{
	boolean ch = false;
	tlvObj.setTlv(801);
	dblib.skip_db_exec = true;
	dblib.get_from_db(glbObj.tlvStr);
	this.do_all_network();
	if(this.log.error_code!=0)
	{
		ch = false;
	}
	else
	{
		if(glbObj.add_buyee){ dblib.PostDBExec("texpensebuyeetbl.1_buyeeid");}
		if(glbObj.add_vendor){ dblib.PostDBExec("texpensevendortbl.1_vandorid");}
		if(glbObj.add_payer){ dblib.PostDBExec("tinstpayertbl.1_payerid");}
		ch = true;
	}
	return ch;
}
/**
 * For each student id in sch_stud_lst, appends either the expected percentage (when
 * expected_percentage is set) or the summed structure amount. Only the list being filled is
 * cleared first. Keys use '^', '.' is restored after each request, and a failed request adds
 * nothing.
 */
public boolean get_student_admission_fee_expected_percentage_through_scholarship() throws IOException
{
	boolean check = false;
	// Only the target list is cleared; the other keeps its previous contents.
	if(glbObj.expected_percentage)
	{
		glbObj.expected_perc_lst.clear();
	}
	else
	{
		glbObj.toatl_fee_lst.clear();
	}
	for(int m=0;m<glbObj.sch_stud_lst.size();m++){
		glbObj.sch_stuid_cur = glbObj.sch_stud_lst.get(m).toString();
		dblib.pme.delim="\\^";this.log.delim = "\\^";
		tlvObj.setTlv(802);
		boolean c = this.log.check_startup_credentials(glbObj.req_type);
		if(!c){
			log.delim = dblib.pme.delim = "\\.";
			return false;
		}
		this.do_all_network();
		// Error code 2 is returned as false like other errors, with nothing appended for that
		// student.
		if(this.log.error_code == 2)
		{
			dblib.pme.delim="\\.";this.log.delim = "\\.";
			check = false;
		}
		else if(this.log.error_code != 0)
		{
				check = false;
				dblib.pme.delim="\\.";this.log.delim = "\\.";
		}
		else
		{
			if(glbObj.expected_percentage)
			{
				glbObj.expected_perc_lst.add(this.log.GetValuesFromTbl("tstudenttbl^1_afps").get(0).toString());
			}
			else
			{
				glbObj.toatl_fee_lst.add(this.log.GetValuesFromTbl("tstudfeestructuretbl^1_sum(amount)").get(0).toString());
			}
			check = true;
			
			dblib.pme.delim="\\.";this.log.delim = "\\.";
		}		
	}
	return check;
}
public boolean get_fee_transactions_id_reports()
{
	boolean check = false;
	if(glbObj.ids_only)
	{
		
	}
	if(!glbObj.ids_only)
	{
		
	}
	return check;
	
}
/**
 * Two passes. With ids_only true it fetches interest transaction ids into intid_lst using '.'
 * keys. With ids_only false it walks those ids with '^' keys and appends eight columns per id to
 * the lists cleared first. Returns the last result.
 */
public boolean get_interest_rep_student() throws IOException
{
	boolean check = false;
	if(glbObj.ids_only)
	{
		tlvObj.setTlv(809);
		boolean c = this.log.check_startup_credentials(glbObj.req_type);
		if(!c){
			return false;
		}
		this.do_all_network();
		if(this.log.error_code != 0)
		{
			check = false;
		}
		else
	{
		glbObj.intid_lst = this.log.GetValuesFromTbl("tintrtranstbl.1_itid");
		check = true;
	}
	}
	// Tested separately, so one call runs one pass; the detail pass needs intid_lst from an
	// earlier id pass.
	if(!glbObj.ids_only)
	{
		glbObj.intr_amount_lst.clear();
		glbObj.intr_from_dt_lst.clear();
		glbObj.intr_till_dt_lst.clear();
		glbObj.intr_remarks_lst.clear();
		glbObj.intr_add_dt_lst.clear();
		glbObj.intr_on_balance_lst.clear();
		glbObj.intr_nodays_lst.clear();
		glbObj.intr_particulars_lst.clear();
		for(int m =0;m<this.glbObj.intid_lst.size();m++)
		{
			glbObj.intid_cur = this.glbObj.intid_lst.get(m).toString();
			// The delimiter is switched to '^' before each request and set back to '.' in both
			// outcome branches.
			dblib.pme.delim="\\^";this.log.delim = "\\^";
			tlvObj.setTlv(809);
			boolean c = this.log.check_startup_credentials(glbObj.req_type);
			if(!c){
				log.delim = dblib.pme.delim = "\\.";
				return false;
			}
			this.do_all_network();
			if(this.log.error_code != 0)
			{
				check = false;
				dblib.pme.delim="\\.";this.log.delim = "\\.";
			}
			else
			{
				glbObj.intr_amount_lst.add(this.log.GetValuesFromTbl("tintrtranstbl^1_amount").get(0).toString());		
				glbObj.intr_from_dt_lst.add(this.log.GetValuesFromTbl("tintrtranstbl^2_fromdt").get(0).toString());		
				glbObj.intr_till_dt_lst.add(this.log.GetValuesFromTbl("tintrtranstbl^3_tilldt").get(0).toString());		
				glbObj.intr_remarks_lst.add(this.log.GetValuesFromTbl("tintrtranstbl^4_remark").get(0).toString());		
				glbObj.intr_add_dt_lst.add(this.log.GetValuesFromTbl("tintrtranstbl^5_dt").get(0).toString());		
				glbObj.intr_on_balance_lst.add(this.log.GetValuesFromTbl("tintrtranstbl^6_balance").get(0).toString());		
				glbObj.intr_nodays_lst.add(this.log.GetValuesFromTbl("tintrtranstbl^7_nodays").get(0).toString());		
				glbObj.intr_particulars_lst.add(this.log.GetValuesFromTbl("tintrtranstbl^8_particular").get(0).toString());
				check = true;
				dblib.pme.delim="\\.";this.log.delim = "\\.";
			}
		}
	}
	return check;
}


    /**
     * One request with '^' keys whose columns depend on glbObj.particular: "admfee" reads fee
     * transactions, "indrctexpns" reads expenses and "cashtransfer" reads deposits. Any other
     * value reads nothing but still returns true. cash_book_report chooses the extra columns, so
     * the same column number means different fields per branch; in "admfee", column 5 is the user
     * id for the cash book and the mode otherwise.
     */
    public boolean get_cashbook_and_bank_book_entries()throws IOException{
            boolean check   =   false;
            // Cleared first, so a cleared list that the chosen branch does not reassign ends up
            // empty.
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
            
            // Both delimiters switch to '^' before setTlv, and the credential failure path
            // restores '.'.
            dblib.pme.delim =	log.delim	=	"\\^";
            tlvObj.setTlv(831);
            boolean c =	log.check_startup_credentials(glbObj.req_type);
            if (c	==	false) { log.delim = dblib.pme.delim = "\\."; return false; }
            do_all_network(); 
            if (log.error_code	==	2)	{	
                    check	=	false;
                    dblib.pme.delim	=	log.delim	=	"\\.";
            }
            else if(log.error_code	!=	0)	{
                    check	=	false;
                    dblib.pme.delim	=	log.delim	=	"\\.";
            }
            else	{
                // particular must be set and not null, since equals is called on it.
                if(glbObj.particular.equals("admfee")){
                    glbObj.enttype_lst	=	log.GetValuesFromTbl("tstudfeestranstbl^4_enttype");
                    glbObj.remark_lst	=	log.GetValuesFromTbl("tstudfeestranstbl^2_remark");
                    glbObj.trns_date_lst	=	log.GetValuesFromTbl("tstudfeestranstbl^1_transdate");
                    glbObj.amnt_lst	=	log.GetValuesFromTbl("tstudfeestranstbl^3_feespaid");
                    
                    // Cash-book mode reads the user and section columns; otherwise mode, bank and
                    // account come first.
                    if(glbObj.cash_book_report ){
                        glbObj.rep_usrid_lst	=	log.GetValuesFromTbl("tstudfeestranstbl^5_usrid");
                        glbObj.rep_secdesc_lst	=	log.GetValuesFromTbl("tstudfeestranstbl^6_secdesc");                               
                    }
                    if(glbObj.cash_book_report	==	false){
                        glbObj.mode_lst	=	log.GetValuesFromTbl("tstudfeestranstbl^5_mode");
                        glbObj.rep_bank_lst	=	log.GetValuesFromTbl("tstudfeestranstbl^6_bankname");
                        glbObj.rep_accnt_lst	=	log.GetValuesFromTbl("tstudfeestranstbl^7_accountno");
                        glbObj.rep_usrid_lst	=	log.GetValuesFromTbl("tstudfeestranstbl^8_usrid");
                        glbObj.rep_secdesc_lst	=	log.GetValuesFromTbl("tstudfeestranstbl^9_secdesc");                                
                    }
                }
                else if (glbObj.particular.equals("indrctexpns")) {
                    // Expenses add buyee and vendor names beside date, description and amount.
                    glbObj.enttype_lst	=	log.GetValuesFromTbl("texpnstranstbl^4_enttype");
                    glbObj.remark_lst	=	log.GetValuesFromTbl("texpnstranstbl^2_description");
                    glbObj.trns_date_lst	=	log.GetValuesFromTbl("texpnstranstbl^1_tdysdate");
                    glbObj.amnt_lst	=	log.GetValuesFromTbl("texpnstranstbl^3_amount");
                    glbObj.rep_buyee_lst	=	log.GetValuesFromTbl("texpnstranstbl^5_buyname");
                    glbObj.rep_vendor_lst =	log.GetValuesFromTbl("texpnstranstbl^6_vendorname");
                    if (glbObj.cash_book_report	==	false){
                        glbObj.mode_lst	=	log.GetValuesFromTbl("texpnstranstbl^5_mode");
                        glbObj.rep_bank_lst	=	log.GetValuesFromTbl("texpnstranstbl^6_bankname");
                        glbObj.rep_accnt_lst	=	log.GetValuesFromTbl("texpnstranstbl^7_accountno");
                    }
                }

                else	if (glbObj.particular.equals("cashtransfer")){
                    // Deposits read eight common columns, plus bank-to-bank details when
                    // cash_book_report is false.
                    glbObj.trns_date_lst	=	log.GetValuesFromTbl("tdepositetbl^1_tdysdate");
                    glbObj.remark_lst		=	log.GetValuesFromTbl("tdepositetbl^2_description");
                    glbObj.amnt_lst			=	log.GetValuesFromTbl("tdepositetbl^3_amount");
                    glbObj.center_lst		=	log.GetValuesFromTbl("tdepositetbl^4_center");
                    glbObj.enttype_lst		=	log.GetValuesFromTbl("tdepositetbl^5_enttype");
                    glbObj.cby_lst			=	log.GetValuesFromTbl("tdepositetbl^6_cby");
                    glbObj.payer_name_lst	=	log.GetValuesFromTbl("tdepositetbl^7_payername");
                    glbObj.dep_status_lst	=	log.GetValuesFromTbl("tdepositetbl^8_status");

                    if (glbObj.cash_book_report	==	false) {
                        glbObj.mode_lst			=	log.GetValuesFromTbl("tdepositetbl^9_mode");
                        glbObj.rep_bank_lst		=	log.GetValuesFromTbl("tdepositetbl^9a_bankname");
                        glbObj.rep_accnt_lst	=	log.GetValuesFromTbl("tdepositetbl^9b_accountno");
                        glbObj.rep_ifsc_lst		=	log.GetValuesFromTbl("tdepositetbl^9c_ifsccode");
                        glbObj.fbank_name_lst	=	log.GetValuesFromTbl("tdepositetbl^9d_fbankname");
                        glbObj.faccount_lst		=	log.GetValuesFromTbl("tdepositetbl^9e_faccountno");
                        glbObj.fifsc_lst		=	log.GetValuesFromTbl("tdepositetbl^9f_fifsccode");
                        glbObj.tbank_lst		=	log.GetValuesFromTbl("tdepositetbl^9g_tbankname");
                        glbObj.taccnt_lst		=	log.GetValuesFromTbl("tdepositetbl^9h_taccountno");
                        glbObj.tifsc_lst		=	log.GetValuesFromTbl("tdepositetbl^9i_tifsccode");

                    }
                }
                // Reached for any particular value, including one that matched no branch.
                check	=	true;
                dblib.pme.delim	=	log.delim	=	"\\.";
            }

            dblib.pme.delim	=	log.delim	=	"\\.";
            return check;
    }
    
    /**
     * Three modes. get_all_tags loads every expense tag column, local store first. get_sum_tags
     * joins one request per rcptid_list entry with '~' and keeps the whole sum column. Otherwise
     * it loads deposit records, including rcptid_list, which get_sum_tags then walks. None of the
     * modes posts its reply to the local store.
     */
    public boolean get_treceipttbl_details() throws IOException {
                System.out.println("In plugin");
		boolean check	=	false;
		// Whole columns, so index i of each et_* list is the same tag.
		if (glbObj.get_all_tags) {
                    tlvObj.setTlv(835);
                    boolean c =	log.check_startup_credentials(glbObj.req_type);
                    if (c	==	false) return false;
                    boolean ca	=	dblib.get_from_db(glbObj.tlvStr);
                    if (ca	==	false) do_all_network();
                    if (log.error_code != 0) {
                        check = false;
                    } else {
                        glbObj.etid_list	=	log.GetValuesFromTbl("texpnstagtbl.1_etid");
                        glbObj.et_amount_lst	=	log.GetValuesFromTbl("texpnstagtbl.2_tamount");
                        glbObj.et_date_lst	=	log.GetValuesFromTbl("texpnstagtbl.3_tdate");
                        glbObj.et_via_lst	=	log.GetValuesFromTbl("texpnstagtbl.4_tvia");
                        glbObj.et_bank_lst	=	log.GetValuesFromTbl("texpnstagtbl.5_tbank");
                        glbObj.et_account_lst	=	log.GetValuesFromTbl("texpnstagtbl.6_tacntno");
                        glbObj.et_ifsc_lst	=	log.GetValuesFromTbl("texpnstagtbl.7_tifsc");

                        glbObj.et_petty_lst	=	log.GetValuesFromTbl("texpnstagtbl.8_petty");
                        glbObj.et_purpose_lst =	log.GetValuesFromTbl("texpnstagtbl.9_purpose");
                        check	=	true;
                    }
		}
		else	if (glbObj.get_sum_tags) {
			// one tlv per receipt id, joined with "~"
			String tlvstr	=	"";
			int i = 0;
			// For example, receipt ids [d1, d2] give request strings r1 and r2, sent together as
			// r1~r2, with one sum per request in the reply.
			for (i = 0; i < glbObj.rcptid_list.size(); i++) {
				glbObj.rcptid_cur	=	glbObj.rcptid_list.get(i).toString();
				tlvObj.setTlv(835);
				if (i > 0)
					tlvstr	+=	"~"+glbObj.tlvStr;
				else
					tlvstr	+=	glbObj.tlvStr;	
			}
			// The joined string replaces glbObj.tlvStr before the single network call.
			glbObj.tlvStr	=	"";
			glbObj.tlvStr	=	tlvstr;
			boolean c =	log.check_startup_credentials(glbObj.req_type);
			if (c	==	false) return false;
			do_all_network();
			if (log.error_code	!=	0) {
				check	=	false;
			}
			else {
				glbObj.sum_tags_lst	=	log.GetValuesFromTbl("texpnstagtbl.1_sum(tamount)");
				check	=	true;
			}
		}
                else	{
                    // Default mode, which supplies the rcptid_list used by get_sum_tags.
                    tlvObj.setTlv(835);
                    boolean c =	log.check_startup_credentials(glbObj.req_type);
                    if (c	==	false) return false;
                    boolean ca	=	dblib.get_from_db(glbObj.tlvStr);
                     if (ca	==	false)	do_all_network();
                    if (log.error_code != 0) {
                        check = false;
                    } else {
                          // The deposit ids become rcptid_list, replacing any earlier list.
                          glbObj.rcptid_list  =log.GetValuesFromTbl("tdepositetbl.1_dpid");
                        glbObj.trans_date_list  =	log.GetValuesFromTbl("tdepositetbl.9f_tdysdate");
                        glbObj.feespaid_list 	=	log.GetValuesFromTbl("tdepositetbl.2_amount");
                        glbObj.mode_list 	=	log.GetValuesFromTbl("tdepositetbl.6_mode");
                        glbObj.accno_list 	 =	log.GetValuesFromTbl("tdepositetbl.9d_accountno");
                        glbObj.desc_list	 =	log.GetValuesFromTbl("tdepositetbl.3_description");
                        glbObj.payername_list	 =	log.GetValuesFromTbl("tdepositetbl.9t_payername");
                        glbObj.enttype_list 	 =	log.GetValuesFromTbl("tdepositetbl.9j_enttype");
                        glbObj.cby_lst 	 =	log.GetValuesFromTbl("tdepositetbl.9o_cby");
                        glbObj.c_stat_lst 	 =	log.GetValuesFromTbl("tdepositetbl.9h_status");
                        glbObj.c_epch_lst  	=	log.GetValuesFromTbl("tdepositetbl.9k_epch");
                        glbObj.c_bank_name_lst 	=	log.GetValuesFromTbl("tdepositetbl.9_bankname");
                        glbObj.c_ifsc_lst 	=	log.GetValuesFromTbl("tdepositetbl.9e_ifsccode");
                         check	=	true;
                    }
            }
	return check;
    }
    
    /**
     * Write with '^' keys and no credential check. It records the new receipt id column, and '.'
     * is restored before returning on both outcomes.
     */
    public boolean insert_into_treceipttbl_to_confirm()throws IOException{
                boolean check   =   false;
                dblib.pme.delim	=	log.delim	=	"\\^"; 
                tlvObj.setTlv(836);
                boolean ch	=	false;
                dblib.skip_db_exec	=	true;
                dblib.get_from_db(glbObj.tlvStr);
                do_all_network();
                if (log.error_code !=	0) {
                        check	=	false;
                }
                else {
                        dblib.PostDBExec("trecipettbl^1_rcptid");
                        check	=	true;
                }
                dblib.pme.delim	=	log.delim	=	"\\.";
                return check;
    }

    /**
     * Server-only write with a credential check. The reply is not read and nothing is recorded
     * locally.
     */
    public boolean insert_into_treceipttbl()throws IOException{
        boolean check	=	false;
			tlvObj.setTlv(837);
			boolean c =	log.check_startup_credentials(glbObj.req_type);
			if (c	==	false) return false;
			boolean ch	=	false;
			do_all_network();
			if (log.error_code	!=	0) {
				ch	=	false;
			}
			else {
				ch	=	true;

			}
		return ch;
    }
	
	// reads the number after the last "record#" tag of the response
	public static int getRecordCount(String x)
	{
		// An error reply counts as zero records, which ends the paging loop in get_generic_ex. Any
		// other reply must contain a record tag.
		if(x.contains("ErrorCode"))
		{
			return 0;
		}
                // For example, "...&record#300&..." gives substring "record#300&...", then
                // "record#300", then 300.
                int r=x.lastIndexOf("record");
                String y=x.substring(r);
                System.out.println("r="+r+" y="+y);
                String[] split = y.split("&");
                String[] split1=split[0].split("#");
                int rec_no = Integer.parseInt(split1[1]);
                System.out.println("REC_NO="+rec_no);
               return rec_no;
	}
            /**
             * Counts the columns of the first record: the text before "&record#2" is split on '&',
             * and the last column key's number is taken. For example, "...&X^5_5#v&record#2..."
             * ends with "X^5_5#v", which gives "X^5_5" and then 5.
             */
            private int getRecLen(String l)
	{
		String split[] = l.split("&record#2");
		String pr = split[0];
		String sp[] = pr.split("&");
		String last = sp[sp.length - 1];
		String maxRecords = last.split("#")[0].split("_")[1];
		return Integer.parseInt(maxRecords);
	}
		/**
		 * Loads a query result in pages of 300 rows through get_generic_data_ex, first clearing
		 * the lists that belong to loadType. An empty loadType clears genMap for the generic
		 * column load. Always returns true; network errors end the paging without being reported
		 * here.
		 */
		public boolean get_generic_ex(String loadType)	{
                // Paging starts from row 0 on every call.
                glbObj.from_row=0;
                int ret=0;
                glbObj.req_count=300;
                glbObj.from_row=0;
                glbObj.to_row=0;
                // Only the lists of the given load type are cleared, so lists of other load types
                // keep their rows.
                if (loadType.isEmpty()) {
                        glbObj.genMap.clear();
                }
                if (loadType.equalsIgnoreCase("GET_STUD_PROFILES")) {
                        glbObj.icm_studid_lst.clear();
                        glbObj.icm_classid_lst.clear();
                        glbObj.incm_batchid_lst.clear();
                        glbObj.incm_from_dt_lst.clear();
                        glbObj.incm_tll_dt_lst.clear();
                        glbObj.incm_year_lst.clear();
                        glbObj.incm_classname_lst.clear();
                        glbObj.icm_secdesc_lst.clear();
                        glbObj.icm_rollno_lst.clear();
                        glbObj.icm_reg_no_lst.clear();
                }

                if (loadType.equalsIgnoreCase("GET_TRANS")) {
                        glbObj.icm_transdate_lst.clear();
                        glbObj.icm_remark_lst.clear();
                        glbObj.icm_mode_lst.clear();
                        glbObj.icm_by_sch_lst.clear();
                        glbObj.icm_sch_type_lst.clear();
                        glbObj.icm_bank_lst.clear();
                        glbObj.icm_acnt_no_lst.clear();
                        glbObj.icm_ifsc_lst.clear();
                        glbObj.icm_enttype_lst.clear();
                        glbObj.icm_amount_lst.clear();
                        glbObj.icm_head_lst.clear();
                        glbObj.icm_transjid_lst.clear();
                        glbObj.icm_trans_profid_lst.clear();
                        glbObj.icm_sftransid_lst.clear();

                        glbObj.icm_checkno_lst.clear();
                        glbObj.icm_ddno_lst.clear();
                        glbObj.icm_checkdt_lst.clear();
                        glbObj.icm_schid_lst.clear();
                        glbObj.icm_challanno_lst.clear();
                        glbObj.icm_dddate_lst.clear();
                        glbObj.icm_rev_sftransid_lst.clear();
                        glbObj.icm_prchg_lst.clear();
                        glbObj.icm_processing_charges.clear();
                }

                if (loadType.equalsIgnoreCase("GET_JORNAL_TRANS")) {
                        glbObj.j_icm_transdate_lst.clear();
                        glbObj.j_icm_remark_lst.clear();
                        glbObj.j_icm_mode_lst.clear();
                        glbObj.j_icm_by_sch_lst.clear();
                        glbObj.j_icm_sch_type_lst.clear();
                        glbObj.j_icm_bank_lst.clear();
                        glbObj.j_icm_acnt_no_lst.clear();
                        glbObj.j_icm_ifsc_lst.clear();
                        glbObj.j_icm_enttype_lst.clear();
                        glbObj.j_icm_amount_lst.clear();
                        glbObj.j_icm_head_lst.clear();
                        glbObj.j_icm_transjid_lst.clear();
                        glbObj.j_icm_trans_profid_lst.clear();
                        glbObj.j_icm_sftransid_lst.clear();
                        glbObj.j_icm_pfeesid_lst.clear();
                }
                if (loadType.equalsIgnoreCase("GET_STUD_FEES_PROFILES")) {
                        glbObj.icm_profid_lst.clear();
                        glbObj.icm_profile_name.clear();
                }
                if (loadType.equalsIgnoreCase("GET_FEE_PARTICULARS")) {
                        glbObj.icm_transadjid_lst.clear();
                        glbObj.icm_particulars_lst.clear();
                        glbObj.icm_particular_amount_lst.clear();
                        glbObj.icm_pfeesid_lst.clear();
                }
                if (loadType.equalsIgnoreCase("GET_INCM_HEADS")) {
                        glbObj.incm_heads_prepop_lst.clear();
                }
                if (loadType.equalsIgnoreCase("GET_FINE_PRTCLR_DETAILS")) {
                        glbObj.icm_intr_app_dt_lst.clear();
                        glbObj.icm_intr_rate_lst.clear();
                }
                if (loadType.equalsIgnoreCase("GET_LAST_INTR_DATE")) {
                        glbObj.icm_last_intr_dt_lst.clear();
                }
                if (loadType.equalsIgnoreCase("GET_DISTRBTION")) {
                        glbObj.icm_dist_amount_lst.clear();
                        glbObj.icm_dist_remarks_lst.clear();
                }
                if (loadType.equalsIgnoreCase("GET_STUDENT_LEDGER")) {
                        glbObj.icm_ldg_transdate_lst.clear();
                        glbObj.icm_ldg_amount_lst.clear();
                        glbObj.icm_ldg_mode_lst.clear();
                        glbObj.icm_ldg_bankname_lst.clear();
                        glbObj.icm_ldg_account_no_lst.clear();
                        glbObj.icm_ldg_ifsccode_lst.clear();
                        glbObj.icm_ldg_enttype_lst.clear();
                        glbObj.icm_ldg_remark_lst.clear();
                }
                if (loadType.equalsIgnoreCase("GET_PROF_DEMAND_SUM")) {
                        glbObj.finRepMap.clear();
                }
                if (loadType.equalsIgnoreCase("GET_PROF_CR_DR_SUM")) {

                }
                if (loadType.equalsIgnoreCase("GET_CLASSES")) {
                        glbObj.gen_classid_lst.clear();
                        glbObj.gen_classname_lst.clear();
                        glbObj.gen_batch_lst.clear();
                        glbObj.gen_batchid_lst.clear();
                }
                // The first window is rows 0 to 300.
                glbObj.to_row	=	glbObj.from_row	+	 glbObj.req_count;
                boolean rem=true;
                // fetch pages of req_count rows until a page comes back short
                while(true){   
                // Each page appends to the lists cleared above, so the result is the concatenation
                // of all pages.
                get_generic_data_ex(rem, loadType);  
                rem=false;
                glbObj.from_row=glbObj.to_row;
                glbObj.to_row=glbObj.from_row+glbObj.req_count;
                // Counted from the latest reply. An error reply counts as 0, which stops the loop.
                ret=getRecordCount(log.rcv_buff);
                glbObj.tot_rec+=glbObj.req_count;
		System.out.println("ret=="+ret+" sfadmin.glbObj.req_count="+glbObj.req_count);
                // A short page means the last one was read. For example, 650 rows come back as
                // pages of 300, 300 and 50, and the third page ends the loop.
                if(ret<glbObj.req_count)
                {
                     glbObj.tot_rec=0;
                     return true;
                }
                System.out.println(">>sfadmin.glbObj.count==="+glbObj.req_count+"sfadmin.glbObj.from_row==="+glbObj.from_row+"sfadmin.glbObj.to_row==="+glbObj.to_row); 
                }
    }


    /*
     * Loads fee, income, transaction and report data from the network into the
     * shared data holder, and writes HTML report files.
     */

  
    private void get_generic_data_ex(boolean rem, String loadType) 
    {
        
        
        // Fetches one page of a generic query and copies its columns into the lists or maps of
        // loadType. Keys use '^' while parsing, and '.' is restored on every path out.
        String tlvStr = "";
        
        // Every generic load uses request type 709 with the caller's query taken from
        // glbObj.tlvStr2.
        this.glbObj.req_type = 709;
        if(loadType.equalsIgnoreCase("GET_STUD_PROFILES") || loadType.isEmpty())
                {
                    System.out.println("this.glbObj.tlvStr="+this.glbObj.tlvStr);
                    // For example, with req_count 300 and from_row 600 the query becomes tlvStr2
                    // followed by "  limit  300 offset 600". A load type not listed here leaves
                    // the request string empty.
                    tlvStr = this.glbObj.tlvStr2 + "  limit  " + glbObj.req_count+" offset "+glbObj.from_row;
                }
        
         if(loadType.equalsIgnoreCase("GET_TRANS") )
                {
                    System.out.println("this.glbObj.tlvStr="+this.glbObj.tlvStr);
                    tlvStr = this.glbObj.tlvStr2 + "  limit  " + glbObj.req_count+" offset "+glbObj.from_row;
                }
         
         if(loadType.equalsIgnoreCase("GET_STUD_FEES_PROFILES"))
                {
                    System.out.println("this.glbObj.tlvStr="+this.glbObj.tlvStr);
                    tlvStr = this.glbObj.tlvStr2 + "  limit  " + glbObj.req_count+" offset "+glbObj.from_row;
                }
         
         if(loadType.equalsIgnoreCase("GET_FEE_PARTICULARS"))
                {
                    System.out.println("this.glbObj.tlvStr="+this.glbObj.tlvStr);
                    tlvStr = this.glbObj.tlvStr2 + "  limit  " + glbObj.req_count+" offset "+glbObj.from_row;
                }
         
         if(loadType.equalsIgnoreCase("GET_INCM_HEADS"))
                {
                    System.out.println("this.glbObj.tlvStr="+this.glbObj.tlvStr);
                    tlvStr = this.glbObj.tlvStr2 + "  limit  " + glbObj.req_count+" offset "+glbObj.from_row;
                }
         
         if(loadType.equalsIgnoreCase("GET_JORNAL_TRANS"))
                {
                    System.out.println("this.glbObj.tlvStr="+this.glbObj.tlvStr);
                    tlvStr = this.glbObj.tlvStr2 + "  limit  " + glbObj.req_count+" offset "+glbObj.from_row;
                }
         
         if(loadType.equalsIgnoreCase("GET_FINE_PRTCLR_DETAILS"))
                {
                    System.out.println("this.glbObj.tlvStr="+this.glbObj.tlvStr);
                    tlvStr = this.glbObj.tlvStr2 + "  limit  " + glbObj.req_count+" offset "+glbObj.from_row;
                }
         
         if(loadType.equalsIgnoreCase("GET_LAST_INTR_DATE"))
                {
                    System.out.println("this.glbObj.tlvStr="+this.glbObj.tlvStr);
                    tlvStr = this.glbObj.tlvStr2 + "  limit  " + glbObj.req_count+" offset "+glbObj.from_row;
                }
         
         if(loadType.equalsIgnoreCase("GET_DISTRBTION"))
                {
                    System.out.println("this.glbObj.tlvStr="+this.glbObj.tlvStr);
                    tlvStr = this.glbObj.tlvStr2 + "  limit  " + glbObj.req_count+" offset "+glbObj.from_row;
                }
         if(loadType.equalsIgnoreCase("GET_STUDENT_LEDGER"))
                {
                    System.out.println("this.glbObj.tlvStr="+this.glbObj.tlvStr);
                    tlvStr = this.glbObj.tlvStr2 + "  limit  " + glbObj.req_count+" offset "+glbObj.from_row;
                }
         
         if(loadType.equalsIgnoreCase("GET_CLASSES"))
                {
                    System.out.println("this.glbObj.tlvStr="+this.glbObj.tlvStr);
                    tlvStr = this.glbObj.tlvStr2 + "  limit  " + glbObj.req_count+" offset "+glbObj.from_row;
                }
         
         if(loadType.equalsIgnoreCase("GET_PROF_DEMAND_SUM"))
                {
                    System.out.println("this.glbObj.tlvStr="+this.glbObj.tlvStr);
                    tlvStr = this.glbObj.tlvStr2 + "  limit  " + glbObj.req_count+" offset "+glbObj.from_row;
                }
         
         if(loadType.equalsIgnoreCase("GET_PROF_CR_DR_SUM"))
                {
                    System.out.println("this.glbObj.tlvStr="+this.glbObj.tlvStr);
                    tlvStr = this.glbObj.tlvStr2 + "  limit  " + glbObj.req_count+" offset "+glbObj.from_row;
                }
         
         
         
        System.out.println(">>>>tlvStr="+tlvStr);
        // Set on tlvObj's holder, which do_all_network sends.
        this.tlvObj.glbObj.tlvStr = tlvStr;
        
        
        this.log.skip_parsing = false;
        this.tlvObj.glbObj.req_type = this.glbObj.req_type;
        // responses are split on '^' while parsing, then '.' is restored
         this.log.delim = "\\^";
        this.dblib.pme.delim = "\\^";
        try {
            do_all_network();
            System.out.println("rcv="+ this.log.rcv_buff);
        } catch (IOException ex) {
            Logger.getLogger(TelmeDor.class.getName()).log(Level.SEVERE, null, ex);
        }
        
         
            // On any error nothing is appended, and getRecordCount in the caller then sees the
            // error reply.
            if(this.log.error_code != 0)
            {
                this.log.delim = "\\.";                           
                this.dblib.pme.delim = "\\.";
                return;
            }
        
            int rec_len = 0;
            // Column keys have the form X^n_n under the '^' delimiter. Column 1 also tells whether
            // any rows came back.
            List l1 = this.log.GetValuesFromTbl("X^1_1");
            int i = 0;
             // The generic load runs only when at least one row came back; typed loads go on past
             // this block.
             if(l1 != null && l1.size() > 0 && loadType.isEmpty())
             {
                 rec_len = getRecLen(this.log.rcv_buff);
                 if(loadType.isEmpty())
                 {
                     System.out.println("RecLen=" + rec_len + " GEN_LOAD");
                      String arg = "";
                      List tmpL = null;
                      
                      // generic load: every column goes into genMap under its column number
                      for(int z = 1; z <= rec_len; z++)
                      {
                          // For example, z = 3 reads key "X^3_3".
                          arg = "X^" + z + "_" + z;
                          tmpL = this.log.GetValuesFromTbl(arg);
                          // A missing column stops the load, leaving the earlier columns of this
                          // page already appended, so genMap lists can differ in length.
                          if(tmpL == null)
                          {
                             this.log.delim = "\\.";                           
                             this.dblib.pme.delim = "\\.";
                             return; 
                          }
                           // Each column number keeps one list across pages, so later pages append
                           // to the list the first page created.
                           ArrayList lst = this.glbObj.genMap.get(z+"");
                            if(lst == null)
                            {
                                lst = new ArrayList<>();
                                this.glbObj.genMap.put(z+"",lst);
                                lst = this.glbObj.genMap.get(z+"");
                            }
                         
                          for(i = 0; tmpL != null && i < tmpL.size();i++)
                           {
                            lst.add(tmpL.get(i).toString());
                           }
                          this.glbObj.genMap.put(z+"",lst);
                      }
                     
                      this.log.delim = "\\.";                           
                      this.dblib.pme.delim = "\\.";
                      return; 
                 }
                 
             }
            
            // Typed loads read up to 23 columns and use only as many as their own branch needs.
            List l2 = this.log.GetValuesFromTbl("X^2_2");
            List l3 = this.log.GetValuesFromTbl("X^3_3");     
            List l4 = this.log.GetValuesFromTbl("X^4_4");
            List l5 = this.log.GetValuesFromTbl("X^5_5");
            List l6 = this.log.GetValuesFromTbl("X^6_6");
            List l7 = this.log.GetValuesFromTbl("X^7_7");
            
            List l8 = this.log.GetValuesFromTbl("X^8_8");
            List l9 = this.log.GetValuesFromTbl("X^9_9");       
            List l10 = this.log.GetValuesFromTbl("X^10_10");
            List l11 = this.log.GetValuesFromTbl("X^11_11");
            List l12 = this.log.GetValuesFromTbl("X^12_12");
            List l13 = this.log.GetValuesFromTbl("X^13_13");
            
            List l14 = this.log.GetValuesFromTbl("X^14_14");
            List l15 = this.log.GetValuesFromTbl("X^15_15");       
            List l16 = this.log.GetValuesFromTbl("X^16_16");
            List l17 = this.log.GetValuesFromTbl("X^17_17");
            List l18 = this.log.GetValuesFromTbl("X^18_18");
            List l19 = this.log.GetValuesFromTbl("X^19_19");
            List l20 = this.log.GetValuesFromTbl("X^20_20");
            List l21 = this.log.GetValuesFromTbl("X^21_21");
            List l22 = this.log.GetValuesFromTbl("X^22_22");
            List l23 = this.log.GetValuesFromTbl("X^23_23");
            this.log.GetValuesFromTbl("X^24_24");
            this.log.GetValuesFromTbl("X^25_25");
            this.log.GetValuesFromTbl("X^26_26");
            this.log.GetValuesFromTbl("X^27_27");
            this.log.GetValuesFromTbl("X^28_28");
            this.log.GetValuesFromTbl("X^29_29");
            this.log.GetValuesFromTbl("X^30_30");
            this.log.GetValuesFromTbl("X^31_31");
            this.log.GetValuesFromTbl("X^32_32");
           
            // l1's size is the page's row count, and row i of every column belongs to the same
            // record.
            for(i = 0; i < l1.size(); i++)
            {
                 if(loadType.equalsIgnoreCase("GET_STUD_PROFILES"))
                  {
                      this.glbObj.icm_studid_lst.add(l1.get(i).toString());
                      this.glbObj.icm_classid_lst.add(l2.get(i).toString());
                      this.glbObj.incm_batchid_lst.add(l3.get(i).toString());
                      this.glbObj.incm_from_dt_lst.add(l4.get(i).toString());
                      this.glbObj.incm_tll_dt_lst.add(l5.get(i).toString());
                      this.glbObj.incm_year_lst.add(l6.get(i).toString());
                      this.glbObj.incm_classname_lst.add(l7.get(i).toString());
                      this.glbObj.icm_secdesc_lst.add(l8.get(i).toString());
                      this.glbObj.icm_rollno_lst.add(l9.get(i).toString());
                      this.glbObj.icm_reg_no_lst.add(l10.get(i).toString());
                      
                  }
                 
                 // Twenty-three columns per transaction row, appended in column order.
                 if(loadType.equalsIgnoreCase("GET_TRANS"))
                  {
                      this.glbObj.icm_transdate_lst.add(l1.get(i).toString());
                      this.glbObj.icm_remark_lst.add(l2.get(i).toString());
                      this.glbObj.icm_mode_lst.add(l3.get(i).toString());
                      this.glbObj.icm_by_sch_lst.add(l4.get(i).toString());
                      this.glbObj.icm_sch_type_lst.add(l5.get(i).toString());
                      this.glbObj.icm_bank_lst.add(l6.get(i).toString());
                      this.glbObj.icm_acnt_no_lst.add(l7.get(i).toString());
                      this.glbObj.icm_ifsc_lst.add(l8.get(i).toString());
                      this.glbObj.icm_enttype_lst.add(l9.get(i).toString());
                      this.glbObj.icm_amount_lst.add(l10.get(i).toString());
                      this.glbObj.icm_head_lst.add(l11.get(i).toString());
                      this.glbObj.icm_transjid_lst.add(l12.get(i).toString());
                      this.glbObj.icm_trans_profid_lst.add(l13.get(i).toString());
                      this.glbObj.icm_sftransid_lst.add(l14.get(i).toString());
                      this.glbObj.icm_checkno_lst.add(l15.get(i).toString());
                      this.glbObj.icm_ddno_lst.add(l16.get(i).toString());
                      this.glbObj.icm_checkdt_lst.add(l17.get(i).toString());
                      this.glbObj.icm_schid_lst.add(l18.get(i).toString());
                      this.glbObj.icm_challanno_lst.add(l19.get(i).toString());
                      this.glbObj.icm_dddate_lst.add(l20.get(i).toString());
                      this.glbObj.icm_rev_sftransid_lst.add(l21.get(i).toString());
                      this.glbObj.icm_prchg_lst.add(l22.get(i).toString());
                      this.glbObj.icm_processing_charges.add(l23.get(i).toString());
                      
                  }
                 
                  if(loadType.equalsIgnoreCase("GET_STUD_FEES_PROFILES"))
                  {
                      this.glbObj.icm_profid_lst.add(l1.get(i).toString());
                      this.glbObj.icm_profile_name.add(l2.get(i).toString());
                     
                      
                  }
                 
                   if(loadType.equalsIgnoreCase("GET_FEE_PARTICULARS"))
                  {
                      this.glbObj.icm_transadjid_lst.add(l1.get(i).toString());
                      this.glbObj.icm_particulars_lst.add(l2.get(i).toString());
                      this.glbObj.icm_particular_amount_lst.add(l3.get(i).toString());
                      this.glbObj.icm_pfeesid_lst.add(l4.get(i).toString());
                  }
                 
                     if(loadType.equalsIgnoreCase("GET_INCM_HEADS"))
                  {
                      this.glbObj.incm_heads_prepop_lst.add(l1.get(i).toString());
                      
                  }
                     
                      if(loadType.equalsIgnoreCase("GET_JORNAL_TRANS"))
                  {
                      this.glbObj.j_icm_transdate_lst.add(l1.get(i).toString());
                      this.glbObj.j_icm_remark_lst.add(l2.get(i).toString());
                      this.glbObj.j_icm_mode_lst.add(l3.get(i).toString());
                      this.glbObj.j_icm_by_sch_lst.add(l4.get(i).toString());
                      this.glbObj.j_icm_sch_type_lst.add(l5.get(i).toString());
                      this.glbObj.j_icm_bank_lst.add(l6.get(i).toString());
                      this.glbObj.j_icm_acnt_no_lst.add(l7.get(i).toString());
                      this.glbObj.j_icm_ifsc_lst.add(l8.get(i).toString());
                      this.glbObj.j_icm_enttype_lst.add(l9.get(i).toString());
                      this.glbObj.j_icm_amount_lst.add(l10.get(i).toString());
                      this.glbObj.j_icm_head_lst.add(l11.get(i).toString());
                      this.glbObj.j_icm_transjid_lst.add(l12.get(i).toString());
                      this.glbObj.j_icm_trans_profid_lst.add(l13.get(i).toString());
                      this.glbObj.j_icm_sftransid_lst.add(l14.get(i).toString());
                      this.glbObj.j_icm_pfeesid_lst.add(l15.get(i).toString());
                      
                  }
                      
                       if(loadType.equalsIgnoreCase("GET_FINE_PRTCLR_DETAILS"))
                  {
                      this.glbObj.icm_intr_app_dt_lst.add(l1.get(i).toString());
                      this.glbObj.icm_intr_rate_lst.add(l2.get(i).toString());
                      
                  }
                       
                        if(loadType.equalsIgnoreCase("GET_LAST_INTR_DATE"))
                  {
                      this.glbObj.icm_last_intr_dt_lst.add(l1.get(i).toString());
                 
                      
                  }
                        
                          if(loadType.equalsIgnoreCase("GET_DISTRBTION"))
                  {
                      this.glbObj.icm_dist_amount_lst.add(l1.get(i).toString());
                      this.glbObj.icm_dist_remarks_lst.add(l2.get(i).toString());
                      
                  }
                          
                           if(loadType.equalsIgnoreCase("GET_STUDENT_LEDGER"))
                           {
                     this.glbObj.icm_ldg_transdate_lst.add(l1.get(i).toString());
                     this.glbObj.icm_ldg_amount_lst.add(l2.get(i).toString());
                     this.glbObj.icm_ldg_mode_lst.add(l3.get(i).toString());
                     this.glbObj.icm_ldg_bankname_lst.add(l4.get(i).toString());
                     this.glbObj.icm_ldg_account_no_lst.add(l5.get(i).toString());
                     this.glbObj.icm_ldg_ifsccode_lst.add(l6.get(i).toString());
                     this.glbObj.icm_ldg_enttype_lst.add(l7.get(i).toString());
                     this.glbObj.icm_ldg_remark_lst.add(l8.get(i).toString());
                      
                           }
                           
                          if(loadType.equalsIgnoreCase("GET_CLASSES"))
                           {
                     this.glbObj.gen_classid_lst.add(l1.get(i).toString());
                     this.glbObj.gen_classname_lst.add(l2.get(i).toString());
                     this.glbObj.gen_batch_lst.add(l3.get(i).toString());
                     this.glbObj.gen_batchid_lst.add(l4.get(i).toString());
                    
                      
                           }
                          
                          if(loadType.equalsIgnoreCase("GET_PROF_DEMAND_SUM"))
                           {
                     // Rows are grouped by column 1. Each key of finRepMap gets one feesRepObj,
                     // whose username comes from column 3 of the first row seen.
                     feesRepObj obj = this.glbObj.finRepMap.get(l1.get(i).toString());
                     if(obj == null)
                     {
                         obj = new feesRepObj();
                         obj.username = l3.get(i).toString();
                     }
                         // One amntObj per "column4-column1" key, holding the demand sum from
                         // column 2 and the profile name from column 5. For example, row (u7,
                         // 1200, name, p3, prof) creates key "p3-u7" with demand 1200. A repeated
                         // key keeps its first values.
                         amntObj amtobj = obj.amntMap.get(l4.get(i).toString()+"-"+l1.get(i).toString());
                         if(amtobj == null)
                         {
                             amtobj = new amntObj();
                             amtobj.demand_sum = l2.get(i).toString();
                             amtobj.profilename = l5.get(i).toString();
                             obj.amntMap.put(l4.get(i).toString()+"-"+l1.get(i).toString(),amtobj);
                            
                         }
                         this.glbObj.finRepMap.put(l1.get(i).toString(),obj);
                         
                    
                      
                           }
                          if(loadType.equalsIgnoreCase("GET_PROF_CR_DR_SUM"))
                           {
                     // Must run after GET_PROF_DEMAND_SUM has filled finRepMap. Its clear step in
                     // get_generic_ex is empty, so the demand entries survive.
                     if (this.glbObj.finRepMap.get(l1.get(i).toString()) == null) continue; // no demand row was loaded for this user
                     System.out.println("this.glbObj.finRepMap)))))))"+this.glbObj.finRepMap);
                     System.out.println("this.glbObj.finRepMap.get(l1.get(i).toString())========"+this.glbObj.finRepMap.get(l1.get(i).toString()));
                     Map<String,amntObj> mp = this.glbObj.finRepMap.get(l1.get(i).toString()).amntMap;
                     for (Map.Entry<String, amntObj> entry : mp.entrySet()) {
                    String k = entry.getKey();
                    String sp[] = k.split("-");
                     if(sp[1].equals(l3.get(i).toString()) && sp[0].equals(l1.get(i).toString()))
                     {
                      
                     }
               }
                     // Here column 3 supplies the profile part of the key, matching column 4 of
                     // the demand load. For example, row (u7, "1", p3, "400") finds "p3-u7".
                     amntObj amtobj = this.glbObj.finRepMap.get(l1.get(i).toString()).amntMap.get(l3.get(i).toString()+"-"+l1.get(i).toString());
                      if(this.log.error_code == 2)
                      {
                          amtobj.credit_sum = "0";
                          amtobj.debit_sum = "0";
                      }
                      else
                      {
                           if(amtobj != null)
                      {
                          System.out.println("l2.get(i).toString()======="+l2.get(i).toString());
                          System.out.println("l4.get(i).toString()======"+l4.get(i).toString());
                           // "1" in column 2 sets credit_sum, and "0" sets debit_sum, both to
                           // column 4. Other values change neither.
                           if(l2.get(i).toString().equals("1") )
                              {
                                 amtobj.credit_sum = l4.get(i).toString();
                              }
                            if(l2.get(i).toString().equals("0"))
                              {
                               amtobj.debit_sum = l4.get(i).toString();
                              }

                              System.out.println("amtobj.credit_sum----------+"+amtobj.credit_sum);
                      }
                      }
                      
                           }
                 
            }
            
            // Both delimiters go back to '.' after the typed copy.
            System.out.println("this.glbObj.finRepMap======"+this.glbObj.finRepMap);
            
            this.log.delim = "\\.";                           
            this.dblib.pme.delim = "\\.";
            
        
        
    }
    
    /**
     * Sends q as request type 709 and returns the first value of columns 1 to args joined with
     * '#', or "-1" on error. For example, args 3 with first values 10, 20 and 5 returns "10#20#5".
     */
    public String get_sum(String q, int args)
    {
        this.glbObj.req_type = 709;
        this.tlvObj.glbObj.tlvStr = q;
        this.tlvObj.glbObj.req_type = this.glbObj.req_type;      
        
        this.log.delim = "\\^";
        this.dblib.pme.delim = "\\^";
        
        System.out.println("q="+q);
        try {
            do_all_network();
            System.out.println("rcv="+ this.log.rcv_buff);
        } catch (IOException ex) {
            Logger.getLogger(TGFeesLib.class.getName()).log(Level.SEVERE, null, ex);
        }
            if(this.log.error_code != 0)
            {
                this.log.delim = this.dblib.pme.delim = "\\.";
                return "-1";
               
            }
        String sum = "";
        String arg = "";
        // the first value of each column, joined with '#'
        for(int i =1 ; i <= args; i++)
        {
            // Column keys follow the generic form X^i_i under the '^' delimiter.
            arg = "X^" + i + "_" + i;
            System.out.println("arg="+arg);
         if(i == 1)
             sum = this.log.GetValuesFromTbl(arg).get(0).toString().trim();
         else
             sum += "#"+this.log.GetValuesFromTbl(arg).get(0).toString().trim();
        }
        
       this.log.delim = "\\.";                           
       this.dblib.pme.delim = "\\.";
        
        return sum;
                    
    }
    
    /**
     * Sends q as request type 714 and returns the first value of column 1 as text. It returns "-1"
     * on error or on an empty reply, and '.' is restored before returning in every case.
     */
    public String non_select_incm_all(String q)
    {
         
        this.glbObj.req_type = 714;
        this.tlvObj.glbObj.tlvStr = q;
        this.tlvObj.glbObj.req_type = this.glbObj.req_type;
        
         
         this.log.delim = "\\^";
         this.dblib.pme.delim = "\\^";
         
         
        try {
            do_all_network();
            System.out.println(" this.glbObj.inc_value="+ this.log.rcv_buff);
        } catch (IOException ex) {
            Logger.getLogger(TelmeDor.class.getName()).log(Level.SEVERE, null, ex);
        }
       if(this.log.error_code != 0)
       {
           this.log.delim = this.dblib.pme.delim = "\\.";
           return "-1";
       } 
        
        // Read while '^' is still the delimiter, before it is restored.
        List l1 = this.log.GetValuesFromTbl("X^1_1");
        System.out.println("l1=>"+l1);
        
        
     this.log.delim = "\\.";                           
     this.dblib.pme.delim = "\\.";
            
         // A null or empty column gives "-1", the same as an error.
         if(l1 != null && l1.size() > 0)
                {
                    return l1.get(0).toString();
                }
            
        
       
        return "-1";
        
    }
    
    
    /**
     * Creates the report folder if needed and opens htmlPath for writing in UTF-8. Returns null
     * when that file already exists or cannot be opened, so callers must check for null.
     */
    public PrintWriter get_writer_stream()
    {
        File f = new File(filepath);
            // mkdirs also creates missing parent folders.
            if(!f.exists())
             { 
            f.mkdirs();
             }
                    File f1 = new File(htmlPath);
            System.out.println("filepath="+filepath+"  htmlPath="+htmlPath);
            // An existing file is never overwritten here; createReport deletes it first.
            if(f1.exists()) { 
            System.out.println("File exists ");
            return null;
            }else{ System.out.println("creating html in=="+htmlPath);
              PrintWriter writer = null;
        try {
            try {
                // A failure to open is logged and leaves writer null.
                writer = new PrintWriter(htmlPath, "utf-8");
            } catch (UnsupportedEncodingException ex) {
                Logger.getLogger(TGFeesLib.class.getName()).log(Level.SEVERE, null, ex);
            }
            
        } catch (FileNotFoundException ex) {
            Logger.getLogger(TGFeesLib.class.getName()).log(Level.SEVERE, null, ex);
        }
              
        return writer;
          }
        
       
    }
    
    /**
     * Writes tableStr as an HTML page named fileName in glbObj.filepath, replacing any file of
     * that name. glbObj.inst_name is printed just before tableStr. The writer is closed after the
     * page is written.
     */
    public void createReport(String tableStr,String fileName){
   
          // filepath is refreshed from glbObj on each report, so get_writer_stream creates the
          // current folder.
          filepath = this.glbObj.filepath;
           File f = new File(filepath+"/"+fileName);
           if(f.exists())
           {
               // Deleted first because get_writer_stream will not open a file that already exists.
               f.delete();
           }
           PrintWriter writer = null;
            
             htmlPath = filepath+"/"+fileName;
            
       
            // A null writer means the file exists or could not be opened.
            writer = get_writer_stream();
            if (writer == null)
                return; // the file could not be made; nothing to write into
            writer.println("<html><body><style>\n" +
"table, th, td {\n" +
" border: 1px solid black;\n" +
"}\n" +
"\n" +
"th, td {\n" +
"  text-align: left;\n" +
"  padding: 8px;\n" +
"}\n" +
"\n" +
"tr:nth-child(even){background-color: #FFFFFF}\n" +
"\n" +
"th {\n" +
"  background-color: #FFFFFF;\n" +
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
"  border: 1px #000000 solid;\n" +
"  border-radius: 5px;\n" +
"  background: white;\n" +
"  box-shadow: 0 0 5px rgba(0, 0, 0, 0.1);\n" +
"}\n" +
"\n" +
".subpage {\n" +
"  padding: 1cm;\n" +
"  border: 5px red solid;\n" +
"  height: 256mm;\n" +
"  outline: 2cm #000000 solid;\n" +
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
      // inst_name and tableStr are written as they are, with no escaping.
      writer.println(this.glbObj.inst_name+tableStr);
      writer.println("</body></html>");
      // Closing flushes the page to disk.
      writer.close();
              }
}
