package telmedor;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import tgcentralizedblib.TGCentralizeDBLib;

import trueguidelibrary.TrueGuideLibrary;

/**
 * Each method sets glbObj fields that select a query, builds the request with tlvObj.setTlv,
 * checks credentials and reads result columns from log by table and column key. A failed
 * credential check returns false at once.
 */
public class TelmeDor {

	public TrueGuideLibrary log = null;
	public TGCentralizeDBLib dblib = null;

	public TGCentralizeGlb glbObj = null;
	public TGCentralizeTlv tlvObj = null;

	/**
	 * Two-phase lookup. With ids_only set it fetches all sub caste ids; without it, it fetches one
	 * name per id already in sub_caste_id_lst, so the id call must come first. The result reflects
	 * only the last request made.
	 */
	public boolean get_sub_caste_name() throws IOException {

		boolean check = false;

		if (glbObj.ids_only) {
			tlvObj.setTlv(48);
        	boolean c = log.check_startup_credentials(glbObj.req_type);
        	if (!c) return false;
			do_all_network();
			log.println("In Library" + log.error_code);
			if (log.error_code != 0) {
				check = false;
			} else {
				glbObj.sub_caste_id_lst = log.GetValuesFromTbl("psubcastetbl.1_subcasteid");
				check = true;
			}
		}

		if (!glbObj.ids_only) {
			glbObj.sub_caste_name_lst.clear();
			for (int i = 0; i < glbObj.sub_caste_id_lst.size(); i++) {
				glbObj.subcastid_cur = glbObj.sub_caste_id_lst.get(i).toString();

				tlvObj.setTlv(48);

        		boolean c = log.check_startup_credentials(glbObj.req_type);
        		if (!c) return false;
				// dblib.get_from_db is tried first; the network is used only when it returns
				// false.
				boolean ca = dblib.get_from_db(glbObj.tlvStr);
	            if (!ca) do_all_network();

				log.println("In Library" + log.error_code);
				if (log.error_code != 0) {
					check = false;
				} else {
					// Each per-id reply is read as a single row, hence get(0). On a non-zero error
					// code nothing is added, so the name list holds only ids that resolved.
					glbObj.sub_caste_name_lst.add(log.GetValuesFromTbl("psubcastetbl.1_subcaste").get(0).toString());

					// Runs only after values were read from a successful reply, so failed replies
					// never reach dblib.
					dblib.PostDBExec(log.rcv_buff);
					check = true;
				}
			}
		}
		return check;
	}

	/**
	 * Fetches either one expense sum or a batch of per-type sums, chosen by glbObj flags. Returns
	 * true only when the request succeeded.
	 */
	public boolean get_total_expense_amount_for_the_withdrawl_report() throws IOException {

		boolean check = false;

		// The flags are checked in order and only the first one set is served. Each single-sum
		// branch reads one value with get(0).
		if (glbObj.get_sum_rev_amount) {
			// The '^' delimiter is needed because the result key "texpnstranstbl^1_sum(amount)"
			// uses '^' between table and column. Every path below sets it back to '.', which the
			// other methods' keys expect. log and dblib.pme always get the same delimiter.
			this.log.delim = dblib.pme.delim = "\\^";

			tlvObj.setTlv(40);
        	boolean c = log.check_startup_credentials(glbObj.req_type);
        	if (!c) return false;
			do_all_network();

			if (this.log.error_code == 2) {
				this.log.delim = dblib.pme.delim = "\\.";
				check = false;
			} else if (this.log.error_code != 0) {
				check = false;
				this.log.delim = dblib.pme.delim = "\\.";
			} else {
				glbObj.sum_rev_amount = this.log.GetValuesFromTbl("texpnstranstbl^1_sum(amount)").get(0).toString();
				check = true;
				this.log.delim = dblib.pme.delim = "\\.";
			}
			this.log.delim = dblib.pme.delim = "\\.";

		} else if (glbObj.total_tagged_amount) {
			this.log.delim = dblib.pme.delim = "\\^";

			tlvObj.setTlv(40);
        	boolean c = log.check_startup_credentials(glbObj.req_type);
        	if (!c) return false;
			do_all_network();

			if (this.log.error_code == 2) {
				this.log.delim = dblib.pme.delim = "\\.";
				check = false;
			} else if (this.log.error_code != 0) {
				check = false;
				this.log.delim = dblib.pme.delim = "\\.";
			} else {
				glbObj.total_tag_amount = this.log.GetValuesFromTbl("texpnstagtbl^1_sum(tamount)").get(0).toString();
				check = true;
				this.log.delim = dblib.pme.delim = "\\.";
			}
			this.log.delim = dblib.pme.delim = "\\.";

		} else if (glbObj.total_spent_tag) {
			this.log.delim = dblib.pme.delim = "\\^";

			tlvObj.setTlv(40);
        	boolean c = log.check_startup_credentials(glbObj.req_type);
        	if (!c) return false;
			do_all_network();

			if (this.log.error_code == 2) {
				this.log.delim = dblib.pme.delim = "\\.";
				check = false;
			} else if (this.log.error_code != 0) {
				check = false;
				this.log.delim = dblib.pme.delim = "\\.";
			} else {
				glbObj.spent_tag_amount = this.log.GetValuesFromTbl("texpnstranstbl^1_sum(amount)").get(0).toString();
				check = true;
				this.log.delim = dblib.pme.delim = "\\.";
			}
			this.log.delim = dblib.pme.delim = "\\.";

		} else {

			// Clearing first means a failed request leaves an empty sum list for the chosen entry
			// type instead of sums from an earlier call. "0" selects the debit list and "1" the
			// credit list; any other value touches neither.
			if (glbObj.get_expns_amount_sum) {
				if (glbObj.w_entry_type.equals("0")) {
					glbObj.sum_expense_lst_debit.clear();
				}
				if (glbObj.w_entry_type.equals("1")) {
					glbObj.sum_expense_lst_credit.clear();
				}
			}

			// one request per expense type, joined with '~'
			String tlvstr = "";
			int i = 0;
			// Example: with expense type ids [a, b, c], tlvstr becomes r(a) + "~" + r(b) + "~" +
			// r(c), where r is the string setTlv(40) leaves in glbObj.tlvStr for that et_id_cur.
			// Only the first part has no leading "~".
			for ( i = 0; i < glbObj.w_expnse_etid_lst.size(); i++) {
				glbObj.et_id_cur = glbObj.w_expnse_etid_lst.get(i).toString();
				this.log.delim = dblib.pme.delim = "\\^";

				tlvObj.setTlv(40);
				if ( i > 0 ) {
					tlvstr = tlvstr + "~" + glbObj.tlvStr;
				} else {
					tlvstr = tlvstr + glbObj.tlvStr;
				}
			}
			glbObj.tlvStr = "";
			// The joined batch replaces glbObj.tlvStr so the single do_all_network call below
			// sends every expense type in one round trip.
			glbObj.tlvStr = tlvstr;
        	boolean c = log.check_startup_credentials(glbObj.req_type);
        	if (!c) return false;
			do_all_network();

			if (this.log.error_code == 2) {
				this.log.delim = dblib.pme.delim = "\\.";
				check = false;
			} else if (this.log.error_code != 0) {
				check = false;
				this.log.delim = dblib.pme.delim = "\\.";
			} else {

				if (glbObj.get_expns_amount_sum) {
					if (glbObj.w_entry_type.equals("0")) {
						glbObj.sum_expense_lst_debit = this.log.GetValuesFromTbl("texpnstranstbl^1_sum(amount)");

						System.out.println("==this.glbObj.sum_expense_lst_debit++++"+glbObj.sum_expense_lst_debit);
					}
					if (glbObj.w_entry_type.equals("1")) {
						glbObj.sum_expense_lst_credit = this.log.GetValuesFromTbl("texpnstranstbl^1_sum(amount)");

						System.out.println("===this.glbObj.sum_expense_lst_credit+++"+glbObj.sum_expense_lst_credit);
					}
				}

				
				check = true;
				this.log.delim = dblib.pme.delim = "\\.";
			}
		}
		this.log.delim = dblib.pme.delim = "\\.";
		return check;
	}

	/**
	 * Lists the institution's batches, then issues one TLV 41 request per batch with
	 * get_academic_year_inst_batch set. Each batch's distinct (classid, batchid) values go into
	 * instbatchid_years_map, keyed by batch id.
	 */
	public boolean load_all_institution_batches() throws IOException {
		this.log.delim = dblib.pme.delim = "\\.";
		boolean check = false;
		tlvObj.setTlv(41);
		boolean c = log.check_startup_credentials(glbObj.req_type);
        	if (!c) return false;
		do_all_network();

		if (this.log.error_code != 0) {
			check = false;
		} else {
			glbObj.instbatchid_lst = this.log.GetValuesFromTbl("tinstbatchtbl.1_instbatchid");
			glbObj.instbatch_lst = this.log.GetValuesFromTbl("tinstbatchtbl.2_instbatch");
			glbObj.get_academic_year_inst_batch = true;
			for (int i = 0; i < glbObj.instbatchid_lst.size(); i++) {
				List academic_year_batchis_lst = new ArrayList<List>();
				glbObj.instbatchid_cur_get = glbObj.instbatchid_lst.get(i).toString();

				tlvObj.setTlv(41);
        	boolean ca = log.check_startup_credentials(glbObj.req_type);
        	if (!ca) return false;
				do_all_network();
				// Error code 2 is taken as no rows for this batch. The map gets null and the code
				// is reset to 0 so later checks do not see a failure. Any other error stores an
				// empty list.
				if (this.log.error_code == 2) {
					this.log.error_code = 0;
					glbObj.instbatchid_years_map.put(glbObj.instbatchid_cur_get, null);
				} else {
					if (this.log.error_code != 0) {
						check = false;
					} else {
						academic_year_batchis_lst = this.log.GetValuesFromTbl("tinstclasstbl.1_distinct(classid,batchid)");
					}

					glbObj.instbatchid_years_map.put(glbObj.instbatchid_cur_get, academic_year_batchis_lst);
				}
			}
			glbObj.get_academic_year_inst_batch = false;
		}
		return check;
	}

	/**
	 * Same two phases as the caste lookups, for buyees and vendors. In the ids phase both id lists
	 * may be filled from one reply. Error code 2 sets the requested id lists to null.
	 */
	public boolean get_buyee_and_vendor_report() throws IOException {

		boolean check = false;

		if (glbObj.ids_only) {
			if (glbObj.get_buyee) {
			}
			if (glbObj.get_vendor) {
			}
			System.out.println("in buyee true");
			tlvObj.setTlv(40);
        	boolean c = log.check_startup_credentials(glbObj.req_type);
        	if (!c) return false;
			do_all_network();

			if (log.error_code == 2) {
				if (glbObj.get_buyee) {
					glbObj.buyeeid_lst = null;
				}
				if (glbObj.get_vendor) {
					glbObj.vendorid_lst = null;
				}
				check = false;
			} else if (log.error_code != 0) {
				check = false;
			} else {
				if (glbObj.get_buyee) {
					glbObj.buyeeid_lst = log.GetValuesFromTbl("texpensebuyeetbl.1_buyeeid");
				}

				if (glbObj.get_vendor) {
					glbObj.vendorid_lst = log.GetValuesFromTbl("texpensevendortbl.1_vandorid");
				}
				check = true;
			}
			return check;
		}

		if (!glbObj.ids_only) {
			// One of get_buyee or get_vendor must be set in the name phase, or this list stays
			// null. With both set, vendor ids drive the loop, yet names are appended for both
			// flags.
			List expense_person_id_lst = null;
			if (glbObj.get_buyee) {
				glbObj.buyeename_lst.clear();
				expense_person_id_lst = glbObj.buyeeid_lst;
			}
			if (glbObj.get_vendor) {
				glbObj.vendorname_lst.clear();
				expense_person_id_lst = glbObj.vendorid_lst;
			}

			for (int m = 0; m < expense_person_id_lst.size(); m++) {
				glbObj.expense_person_id = expense_person_id_lst.get(m).toString();

				tlvObj.setTlv(40);
        		boolean c = log.check_startup_credentials(glbObj.req_type);
        		if (!c) return false;
				boolean ca = dblib.get_from_db(glbObj.tlvStr);
            	if (!ca) do_all_network();

				if (log.error_code == 2) {
					check = false;
				} else if (log.error_code != 0) {
					check = false;
				} else {
					if (glbObj.get_buyee) {
						glbObj.buyeename_lst.add(log.GetValuesFromTbl("texpensebuyeetbl.2_buyname").get(0).toString());
					}
					if (glbObj.get_vendor) {
						glbObj.vendorname_lst.add(log.GetValuesFromTbl("texpensevendortbl.2_vendorname").get(0).toString());
					}
					dblib.PostDBExec(log.rcv_buff);
					check = true;
				}
			}
		}
		return check;
	}

	public boolean get_student_ids_from_server_for_particular_section_opt() throws IOException {
		boolean ret = false;

		if (glbObj.oby_aplha) {
			// The joined-table keys below contain a dot ("trueguide.tusertbl"), so '.' cannot
			// separate table from column. '^' is used instead and is set back to '.' before
			// returning.
			this.log.delim = dblib.pme.delim = "\\^";
		}
		tlvObj.setTlv(42);
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if (!c) return false;
		do_all_network();
		if (this.log.error_code != 0) {
			ret = false;
		} else {

			if (glbObj.oby_aplha) {
				glbObj.studids_lst = this.log.GetValuesFromTbl("tstudenttbl,trueguide.tusertbl^1_studid");
				glbObj.remarks_lst = this.log.GetValuesFromTbl("tstudenttbl,trueguide.tusertbl^2_remark");
				this.log.delim = dblib.pme.delim = "\\.";
			} else {
				glbObj.remarks_lst = this.log.GetValuesFromTbl("tstudenttbl.2_remark");
				glbObj.studids_lst = this.log.GetValuesFromTbl("tstudenttbl.1_studid");
			}
			ret = true;
		}
		this.log.delim = dblib.pme.delim = "\\.";
		return ret;
	}

	/**
	 * Fills eleven parallel lists with one entry per student id in studids_lst, so index i refers
	 * to the same student in each. A student whose lookup fails gets no entry in any list.
	 */
	public boolean get_studentids_userids_for_particular_section() throws IOException {
		glbObj.stud_userids_lst.clear();
		glbObj.stud_rollno_lst.clear();
		glbObj.stud_status_lst.clear();
		glbObj.stud_year_lst.clear();
		glbObj.subdivision_lst.clear();
		glbObj.batch_lst.clear(); 
		glbObj.reason_lst.clear(); 
		glbObj.passing_year_lst.clear();
		glbObj.adv_pay_lst.clear(); 
		glbObj.adm_status.clear();
		glbObj.afps_lst.clear();

		boolean ret = false;
		int i = 0;
		for (i = 0; i < glbObj.studids_lst.size(); i++) {
			glbObj.studid_search = glbObj.studids_lst.get(i).toString();
			tlvObj.setTlv(43);
        	boolean c = log.check_startup_credentials(glbObj.req_type);
        	if (!c) return false;
            boolean ca = dblib.get_from_db(glbObj.tlvStr);
            if (!ca) do_all_network();

			if (this.log.error_code != 0) {
				ret = false;
			} else {

				glbObj.stud_userids_lst.add(this.log.GetValuesFromTbl("tstudenttbl.2_usrid").get(0).toString());
				glbObj.stud_rollno_lst.add(this.log.GetValuesFromTbl("tstudenttbl.3_rollno").get(0).toString());
				glbObj.stud_status_lst.add(this.log.GetValuesFromTbl("tstudenttbl.4_status").get(0).toString());

				glbObj.stud_year_lst.add(this.log.GetValuesFromTbl("tstudenttbl.8_year").get(0).toString());
				glbObj.subdivision_lst.add(this.log.GetValuesFromTbl("tstudenttbl.9a_subdiv").get(0).toString());
				glbObj.batch_lst.add(this.log.GetValuesFromTbl("tstudenttbl.9e_batch").get(0).toString()); 
				glbObj.passing_year_lst.add(this.log.GetValuesFromTbl("tstudenttbl.9f_passingyear").get(0).toString());
				glbObj.reason_lst.add(this.log.GetValuesFromTbl("tstudenttbl.9h_reason").get(0).toString());  
				glbObj.adv_pay_lst.add(this.log.GetValuesFromTbl("tstudenttbl.9i_advpay").get(0).toString());
				glbObj.adm_status.add(this.log.GetValuesFromTbl("tstudenttbl.9j_admstat").get(0).toString()); 
				glbObj.afps_lst.add(this.log.GetValuesFromTbl("tstudenttbl.9k_afps").get(0).toString());

				log.println(" this.glbObj.stud_year_lst=====>>"+ glbObj.stud_year_lst);
				dblib.PostDBExec(log.rcv_buff);

				ret = true;
			}
		}
		return ret;
	}

	/**
	 * Fetches first, father and mother names for each user id in stud_userids_lst. stud_rollno_lst
	 * must be at least as long, since the roll number at the same index is copied alongside.
	 */
	public boolean select_category_details_userid() throws IOException {

		boolean ret = false;
		glbObj.first_name_lst = new ArrayList();
		glbObj.father_name_lst = new ArrayList();
		glbObj.mother_name_lst = new ArrayList();
		glbObj.adm_form_rollno_lst = new ArrayList();
		for (int x = 0; x < glbObj.stud_userids_lst.size(); x++) {

			glbObj.adm_form_userid = glbObj.stud_userids_lst.get(x).toString();

			tlvObj.setTlv(44);
        	boolean c = log.check_startup_credentials(glbObj.req_type);
        	if (!c) return false;
            boolean ca = dblib.get_from_db(glbObj.tlvStr);
            if (!ca) do_all_network();

			// Error code 2 means the student has no information row. The student is skipped in all
			// four lists and the code is reset to 0.
			if (this.log.error_code == 2) {
				this.log.error_code = 0;
			} else if (this.log.error_code == 0) {
				glbObj.first_name_lst.add(this.log.GetValuesFromTbl("tstudentinformationtbl.4_fname").get(0).toString());
				glbObj.father_name_lst.add(this.log.GetValuesFromTbl("tstudentinformationtbl.9z_fathername").get(0).toString());
				glbObj.mother_name_lst.add(this.log.GetValuesFromTbl("tstudentinformationtbl.9ab_mothername").get(0).toString());
				// Copying the roll number here keeps adm_form_rollno_lst aligned with the name
				// lists when students are skipped.
				glbObj.adm_form_rollno_lst.add(glbObj.stud_rollno_lst.get(x).toString());

				dblib.PostDBExec(log.rcv_buff);

				ret = true;

			} else {

				ret = false;
			}
		}

		return ret;
	}

	
	/**
	 * TLV 45 serves both reserved categories and religions, and the reserved_cat and get_religion
	 * flags pick which. With both set, the ids phase reads both lists from one reply. In the name
	 * phase, reserved categories are fetched before religions.
	 */
	public boolean get_reserv_cat_names() throws IOException {

		boolean check = false;

		if (glbObj.ids_only) {

			tlvObj.setTlv(45);
        	boolean c = log.check_startup_credentials(glbObj.req_type);
        	if (!c) return false;
			do_all_network();

			log.println("In Library" + log.error_code);
			if (log.error_code != 0) {
				check = false;
			} else {

				if (glbObj.reserved_cat) {
					glbObj.rsvcatid_lst = log.GetValuesFromTbl("preservcattbl.1_rsvcatid");
				}
				if (glbObj.get_religion) {
					glbObj.relid_lst = log.GetValuesFromTbl("preligiontbl.1_relid");
				}
				check = true;
			}
		}

		if (!glbObj.ids_only) {

			if (glbObj.reserved_cat) {
				glbObj.rsvcat_name_lst.clear();
				for (int i = 0; i < glbObj.rsvcatid_lst.size(); i++) {
					glbObj.rsvcatid_cur = glbObj.rsvcatid_lst.get(i).toString();
				 	
					tlvObj.setTlv(45);
        			boolean c = log.check_startup_credentials(glbObj.req_type);
        			if (!c) return false;
            		boolean ca = dblib.get_from_db(glbObj.tlvStr);
            		if (!ca) do_all_network();

					log.println("In Library" + log.error_code);
					if (log.error_code != 0) {
						check = false;
					} else {
						glbObj.rsvcat_name_lst.add(log.GetValuesFromTbl("preservcattbl.1_rsvcat").get(0).toString());
						dblib.PostDBExec(log.rcv_buff);
						check = true;
					}

				}
			}

			if (glbObj.get_religion) {
				glbObj.rel_name_lst.clear();
				for (int i = 0; i < glbObj.relid_lst.size(); i++) {
					glbObj.relid_cur = glbObj.relid_lst.get(i).toString();
					
					tlvObj.setTlv(45);
        			boolean c = log.check_startup_credentials(glbObj.req_type);
        			if (!c) return false;
            		boolean ca = dblib.get_from_db(glbObj.tlvStr);
            		if (!ca) do_all_network();

					log.println("In Library" + log.error_code);
					if (log.error_code != 0) {
						check = false;
					} else {
						glbObj.rel_name_lst.add(log.GetValuesFromTbl("preligiontbl.1_religion").get(0).toString());
						dblib.PostDBExec(log.rcv_buff);
						check = true;
					}
				}
			}
		}
		return check;
	}

	/**
	 * Same two-phase pattern as get_sub_caste_name, with TLV 46 over caste_id_lst.
	 */
	public boolean get_caste_name() throws IOException {

		boolean check = false;

		if (glbObj.ids_only) {

			tlvObj.setTlv(46);
        	boolean c = log.check_startup_credentials(glbObj.req_type);
        	if (!c) return false;
			do_all_network();

			log.println("In Library" + log.error_code);
			if (log.error_code != 0) {
				check = false;
			} else {

				glbObj.caste_id_lst = log.GetValuesFromTbl("pcastetbl.1_casteid");
				check = true;
			}
		}

		if (!glbObj.ids_only) {

			glbObj.caste_name_lst.clear();
			for (int i = 0; i < glbObj.caste_id_lst.size(); i++) {
				glbObj.castid_cur = glbObj.caste_id_lst.get(i).toString();
				
				tlvObj.setTlv(46);
        		boolean c = log.check_startup_credentials(glbObj.req_type);
        		if (!c) return false;
            	boolean ca = dblib.get_from_db(glbObj.tlvStr);
            	if (!ca) do_all_network();

				log.println("In Library" + log.error_code);
				if (log.error_code != 0) {
					check = false;
				} else {
					glbObj.caste_name_lst.add(log.GetValuesFromTbl("pcastetbl.2_caste").get(0).toString());
					dblib.PostDBExec(log.rcv_buff);
					check = true;
				}
			}
		}
		return check;
	}

	

	

	/**
	 * Same two-phase pattern, with TLV 47 over occup_id_lst.
	 */
	public boolean get_occptn() throws IOException {

		boolean check = false;

		if (glbObj.ids_only) {

			tlvObj.setTlv(47);
        	boolean c = log.check_startup_credentials(glbObj.req_type);
        	if (!c) return false;
			do_all_network();

			log.println("In Library" + log.error_code);
			if (log.error_code != 0) {
				check = false;
			} else {

				glbObj.occup_id_lst = log.GetValuesFromTbl("poccupationtbl.1_occupid");
				check = true;
			}
		}

		if (!glbObj.ids_only) {

			glbObj.occup_lst.clear();
			for (int i = 0; i < glbObj.occup_id_lst.size(); i++) {
				glbObj.occup_id_cur = glbObj.occup_id_lst.get(i).toString();
				
				tlvObj.setTlv(47);
        		boolean c = log.check_startup_credentials(glbObj.req_type);
        		if (!c) return false;
            	boolean ca = dblib.get_from_db(glbObj.tlvStr);
            	if (!ca) do_all_network();

				log.println("In Library" + log.error_code);
				if (log.error_code != 0) {
					check = false;
				} else {
					glbObj.occup_lst.add(log.GetValuesFromTbl("poccupationtbl.2_occupation").get(0).toString());
					dblib.PostDBExec(log.rcv_buff);
					check = true;
				}
			}
		}
		return check;
	}

	

}
