package telmedor;
import java.io.IOException;
import java.util.List;

import tgcentralizedblib.TGCentralizeDBLib;

import trueguidelibrary.TrueGuideLibrary;

/**
 * Every query here follows one pattern: set glbObj fields, call tlvObj.setTlv with a request code,
 * check credentials, send with do_all_network, then read columns from log by "table.N_column"
 * keys. Failed credentials always end the method with false.
 */
public class TGFeesLib {
	public TGCentralizeGlb glbObj = null;
	public TGCentralizeTlv tlvObj = null;
	public TrueGuideLibrary log = null;
	public TGCentralizeDBLib dblib = null;
		
/**
 * Two modes. With get_intr_till_date set, one request goes out per entry of
 * intr_prof_particular_lst. Otherwise a single request fills whichever result lists the get_intr_*
 * flags select.
 */
public boolean get_query_auto_interest() throws IOException
{
	
	
	log.error_code = 0;
	boolean check = false;
	if(glbObj.get_intr_till_date)
	{
		System.out.println("glbObj.intr_prof_particular_lst======="+glbObj.intr_prof_particular_lst);
		// Cleared first so that index m of intr_last_dt_lst matches index m of
		// intr_prof_particular_lst.
		glbObj.intr_last_dt_lst.clear();
		for(int m=0;m<glbObj.intr_prof_particular_lst.size();m++)
		{
			// Reset on every pass so an error_code of 2 from one particular is not carried into
			// the next.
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
				// "-1" keeps a slot for a particular with no till date, so both lists stay the
				// same length.
				glbObj.intr_last_dt_lst.add("-1");
				System.out.println("this.glbObj.intr_last_dt_lst  #2----"+glbObj.intr_last_dt_lst);
			}
			else
			{
				glbObj.intr_last_dt_lst.add(log.GetValuesFromTbl("tintrtranstbl.1_tilldt").get(0).toString());
				check = true;	
			}
		}		
		System.out.println("this.glbObj.intr_last_dt_lst======="+glbObj.intr_last_dt_lst);
		// True if at least one particular returned a date. False for an empty particular list or
		// when every entry got "-1".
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
			
		if(glbObj.get_intr_app_date)
		{
			glbObj.intr_app_date = log.GetValuesFromTbl("tinstfineappdatetbl.1_fappdate").get(0).toString();
			glbObj.intr_rate = log.GetValuesFromTbl("tinstfineappdatetbl.2_rate").get(0).toString();
		}		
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
		if(glbObj.get_particulars)
		{
			glbObj.intr_pfeesid_lst = log.GetValuesFromTbl("tproffeestructuretbl.1_pfeesid");
			glbObj.intr_particular_lst_new = log.GetValuesFromTbl("tproffeestructuretbl.2_particular");
		}
		// If get_intr_particulars is also set, intr_app_date_lst and intr_rate_lst from this block
		// replace the ones read above. intr_prof_particular_lst set here is the list the till-date
		// loop and get_query_auto_interest_2 iterate.
		if(glbObj.get_intr_particulars_for_prof)
		{
			glbObj.intr_prof_pfeesid_lst = log.GetValuesFromTbl("tfineparticulartbl.2_pfeesid");
			glbObj.intr_prof_particular_lst = log.GetValuesFromTbl("tfineparticulartbl.1_particular");
			glbObj.intr_app_date_lst = log.GetValuesFromTbl("tfineparticulartbl.3_fappdate");
			glbObj.intr_rate_lst = log.GetValuesFromTbl("tfineparticulartbl.4_rate");
		}
		}
		check = true;
		return check;	
	}	
}
/**
 * Precondition: intr_prof_particular_lst has at least as many entries as intr_prof_pfeesid_lst,
 * since both are read at index k. A failed row adds no amount. The returned flag reflects only the
 * last row.
 */
public boolean get_query_auto_interest_2() throws IOException
{
	
	
	log.error_code = 0;
	boolean check = false;
		glbObj.partcular_rem_amount_lst.clear();
		for(int k=0;k<glbObj.intr_prof_pfeesid_lst.size();k++)
		{
			glbObj.intr_prof_pfeesid_cur = glbObj.intr_prof_pfeesid_lst.get(k).toString();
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
 * Sends request 796 and reads nothing back. The result is only whether error_code came back 0.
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
 * The flags are tested in order and only the first one set runs. Each branch sets both delimiters
 * to '^' before reading its "table^N_column" key and puts '.' back once the request is answered.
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
				glbObj.sum_rev_amount = this.log.GetValuesFromTbl("texpnstranstbl^1_sum(amount)").get(0).toString();
				check = true;
				dblib.pme.delim="\\.";this.log.delim = "\\.";
		}
		dblib.pme.delim="\\.";this.log.delim = "\\.";
	}
	else if(glbObj.total_tagged_amount)
	{
		dblib.pme.delim="\\^";this.log.delim = "\\^";
		tlvObj.setTlv(800);
		boolean c = this.log.check_startup_credentials(glbObj.req_type);
		if(!c){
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
		
		if(glbObj.get_expns_amount_sum){
			// Only "0" clears the debit list and only "1" the credit list. Any other entry type
			// clears neither.
			if(glbObj.w_entry_type.equals("0")){glbObj.sum_expense_lst_debit.clear();}
			if(glbObj.w_entry_type.equals("1")){glbObj.sum_expense_lst_credit.clear();}			
		}
		// One request per expense type, all sent together joined by '~'
		String tlvstr = "";
		int i = 0;
		// Each setTlv(800) call leaves one request in glbObj.tlvStr, and those requests are joined
		// with '~'. With three expense types the result is "r1~r2~r3", sent as one request.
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
		glbObj.tlvStr = "";
		// The joined string replaces the last single request, so the one do_all_network below
		// covers every expense type.
		glbObj.tlvStr = tlvstr;
		boolean c = this.log.check_startup_credentials(glbObj.req_type);
		if(!c){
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
						// The whole column is kept, not just its first row.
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
public boolean get_total_expense_amount_for_the_withdrawl_individual() throws IOException
{
	
	
	boolean check = false;
	dblib.pme.delim="\\^";this.log.delim = "\\^";
	tlvObj.setTlv(800);
	boolean c = this.log.check_startup_credentials(glbObj.req_type);
	if(!c){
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
 * With ids_only set, it returns true at once when an id list for a requested kind is already
 * loaded. The first such flag decides this. An error_code of 2 sets the requested lists back to
 * null so a later call asks again.
 */
public boolean get_buyee_and_vendor() throws IOException
{
	boolean check = false;
	if(glbObj.ids_only)
	{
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
	// Precondition: at least one get_* flag is set and its id list is non-null. If several are
	// set, the last one tested wins (center, then payer, vendor, buyee), but a name is still added
	// to every flagged name list.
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
		// One lookup per id. Name lists only grow on success, so a failed id leaves no entry at
		// its index.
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
 * expected_percentage picks which list is cleared and filled: one value per student in
 * sch_stud_lst that succeeds.
 */
public boolean get_student_admission_fee_expected_percentage_through_scholarship() throws IOException
{
	boolean check = false;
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
 * With ids_only set it loads intid_lst. Otherwise it needs intid_lst from an earlier ids_only call
 * and fills eight lists, one entry per interest id, at the same index.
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
		// This read uses the '.' key form, since the delimiter is switched to '^' only in the
		// per-id branch.
		glbObj.intid_lst = this.log.GetValuesFromTbl("tintrtranstbl.1_itid");
		check = true;
	}
	}
	if(!glbObj.ids_only)
	{
		// All eight lists are cleared together so their indexes stay aligned.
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
			dblib.pme.delim="\\^";this.log.delim = "\\^";
			tlvObj.setTlv(809);
			boolean c = this.log.check_startup_credentials(glbObj.req_type);
			if(!c){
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
}
