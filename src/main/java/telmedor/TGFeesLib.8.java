package telmedor;
import java.io.IOException;

import tgcentralizedblib.TGCentralizeDBLib;

import trueguidelibrary.TrueGuideLibrary;

/**
 * Every public field must be assigned before any method is called. The methods take their inputs
 * from glbObj and return their results through glbObj.
 */
public class TGFeesLib {
    public TGCentralizeGlb glbObj           =   null;
    public TGCentralizeTlv tlvObj           =   null;
    public TrueGuideLibrary log             =   null;
    public TGCentralizeDBLib dblib          =   null;
    
    
    public boolean get_cashbook_and_bank_book_entries()throws IOException{
            boolean check   =   false;
            // The lists are cleared first, so a failed fetch leaves them empty rather than holding
            // the previous report. cby_lst is not cleared here.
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
            
            // The keys in this method use "^" between table and column, so the split pattern is
            // switched here. It is set back to "\\." before returning after the network call.
            dblib.pme.delim =	log.delim	=	"\\^";
            tlvObj.setTlv(831);
            boolean c =	log.check_startup_credentials(glbObj.req_type);
            if (c	==	false) return false;
            do_all_network(); 
            // Error code 2 and any other nonzero code take the same path: the result is false and
            // the delimiter is restored.
            if (log.error_code	==	2)	{	
                    check	=	false;
                    dblib.pme.delim	=	log.delim	=	"\\.";
            }
            else if(log.error_code	!=	0)	{
                    check	=	false;
                    dblib.pme.delim	=	log.delim	=	"\\.";
            }
            else	{
                // Column keys follow the field order of request 831 for each particular. Position
                // 5 is usrid in the cash book but mode in the bank book, so the two branches
                // cannot share keys.
                if(glbObj.particular.equals("admfee")){
                    glbObj.enttype_lst	=	log.GetValuesFromTbl("tstudfeestranstbl^4_enttype");
                    glbObj.remark_lst	=	log.GetValuesFromTbl("tstudfeestranstbl^2_remark");
                    glbObj.trns_date_lst	=	log.GetValuesFromTbl("tstudfeestranstbl^1_transdate");
                    glbObj.amnt_lst	=	log.GetValuesFromTbl("tstudfeestranstbl^3_feespaid");
                    
                    // Unlike the other particulars, admfee has a cash-book-only branch. In that
                    // branch usrid and secdesc take positions 5 and 6.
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
                // A particular that matches none of the branches still returns true, with every
                // list left empty. A null particular throws.
                check	=	true;
                dblib.pme.delim	=	log.delim	=	"\\.";
            }

            dblib.pme.delim	=	log.delim	=	"\\.";
            return check;
    }
    
    public boolean get_treceipttbl_details() throws IOException {
                System.out.println("In plugin");
		boolean check	=	false;
		// get_all_tags is tested before get_sum_tags, so when both are set only the tag rows are
		// fetched.
		if (glbObj.get_all_tags) {
                    tlvObj.setTlv(835);
                    boolean c =	log.check_startup_credentials(glbObj.req_type);
                    if (c	==	false) return false;
                    // The network call runs only when get_from_db returns false. The error code is
                    // checked either way.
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
			for (i = 0; i < glbObj.rcptid_list.size(); i++) {
				glbObj.rcptid_cur	=	glbObj.rcptid_list.get(i).toString();
				tlvObj.setTlv(835);
				if (i > 0)
					tlvstr	+=	"~"+glbObj.tlvStr;
				else
					tlvstr	+=	glbObj.tlvStr;	
			}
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
			}
		}
                else	{
                    tlvObj.setTlv(835);
                    boolean c =	log.check_startup_credentials(glbObj.req_type);
                    if (c	==	false) return false;
                    boolean ca	=	dblib.get_from_db(glbObj.tlvStr);
                     if (ca	==	false)	do_all_network();
                    if (log.error_code != 0) {
                        check = false;
                    } else {
                          // rcptid_list filled here is the list the get_sum_tags branch walks.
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
    
    public boolean insert_into_treceipttbl_to_confirm()throws IOException{
                boolean check   =   false;
                // The column key passed to PostDBExec uses "^", so the delimiter is switched
                // before the request and restored at the end.
                dblib.pme.delim	=	log.delim	=	"\\^"; 
                tlvObj.setTlv(836);
                boolean ch	=	false;
                // skip_db_exec is set before get_from_db is called.
                dblib.skip_db_exec	=	true;
                dblib.get_from_db(glbObj.tlvStr);
                do_all_network();
                if (log.error_code !=	0) {
                        check	=	false;
                }
                else {
                        dblib.PostDBExec("trecipettbl^1_rcptid");
                        ch	=	true;
                }
                dblib.pme.delim	=	log.delim	=	"\\.";
                return check;
    }

    /**
     * Returns true only when the credentials check passes and the network call leaves error_code
     * at 0.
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
		// A response carrying "ErrorCode" counts as 0 records, which ends the paging loop in
		// get_generic_ex.
		if(x.contains("ErrorCode"))
		{
			return 0;
		}
                // With no "ErrorCode" in the response, the text is expected to contain "record",
                // or substring(-1) throws. For "...&record#250&..." the piece before the first "&"
                // is "record#250", so this returns 250.
                int r=x.lastIndexOf("record");
                String y=x.substring(r);
                System.out.println("r="+r+" y="+y);
                String[] split = y.split("&");
                String[] split1=split[0].split("#");
                int rec_no = Integer.parseInt(split1[1]);
                System.out.println("REC_NO="+rec_no);
               return rec_no;
	}
            private int getRecLen(String l)
	{
		// The argument to split is a regex, and only the text before the first "&record#2" is
		// read. If the last "&"-separated token there is "cnt_12#abc", the part before "#" is
		// "cnt_12" and the result is 12.
		String split[] = l.split("&record#2");
		String pr = split[0];
		String sp[] = pr.split("&");
		String last = sp[sp.length - 1];
		String maxRecords = last.split("#")[0].split("_")[1];
		return Integer.parseInt(maxRecords);
	}
		public boolean get_generic_ex(String loadType)	{
                glbObj.from_row=0;
                int temp = 0;
                int i = 0;
                int ret=0;
                glbObj.req_count=300;
                glbObj.from_row=0;
                glbObj.to_row=0;
                // An empty loadType clears genMap. Any other loadType clears only the lists named
                // in its own block, and GET_PROF_CR_DR_SUM clears nothing. The names are compared
                // ignoring case.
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
                // The first window is 0 to req_count.
                glbObj.to_row	=	glbObj.from_row	+	 glbObj.req_count;
                boolean rem=true;
                // fetch pages of req_count rows until a page comes back short
                while(true){   
                // The first argument is true only for the first page.
                get_generic_data_ex(rem, loadType);  
                rem=false;
                temp=glbObj.to_row;
                glbObj.from_row=temp;
                glbObj.to_row=glbObj.from_row+glbObj.req_count;
                ret=getRecordCount(log.rcv_buff);
                glbObj.tot_rec+=glbObj.req_count;
		System.out.println("ret=="+ret+" sfadmin.glbObj.req_count="+glbObj.req_count);
                if(ret<glbObj.req_count)
                {
                     // tot_rec grows by req_count per page and is reset to 0 only here, on the way
                     // out.
                     glbObj.tot_rec=0;
                     return true;
                }
                System.out.println(">>sfadmin.glbObj.count==="+glbObj.req_count+"sfadmin.glbObj.from_row==="+glbObj.from_row+"sfadmin.glbObj.to_row==="+glbObj.to_row); 
                }
    }
}
