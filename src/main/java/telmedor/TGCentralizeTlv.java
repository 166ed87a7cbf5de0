/*
 * Builds the text requests that drive reads, inserts, updates, deletes, counts and sums over
 * finance, fee, payroll and student tables, choosing one by an integer type and by flags and
 * current values held in a shared TGCentralizeGlb object. getTlvStr does all the building. setTlv
 * stores the type in glbObj.req_type and calls setTlvString, which reads that field back, passes
 * it to getTlvStr and stores the result in glbObj.tlvStr. Many branches also overwrite
 * glbObj.req_type with 608 or 609 while building, so afterwards that field no longer holds the
 * requested type. Callers must set the needed glbObj flags and fields before calling.
 */
package telmedor;

/**
 * Holds no data of its own beyond the shared object. Every input comes from glbObj fields rather
 * than from method parameters, so the same instance can return different strings for the same type
 * number as those fields change between calls.
 */
public class TGCentralizeTlv
{
	/**
	 * Shared state read by every branch and written by many (req_type, tlvStr). It stays at its
	 * null initializer only if the constructor is given null, and then any getTlvStr call fails
	 * with a NullPointerException on the first field access.
	 */
	TGCentralizeGlb glbObj=null;
	/**
	 * Keeps the reference it is given, not a copy, so flag changes made on that same object by
	 * other code after construction are seen by later getTlvStr and setTlv calls.
	 */
	public TGCentralizeTlv(TGCentralizeGlb obj)
	{
		glbObj = obj;
	}
	
	/**
	 * Picks a template by type, then by glbObj flags inside that branch. In the templates a table
	 * name joins a column with '.' or '^'. A numbered column followed by '#?' is a requested
	 * output. The first filter column uses '_?#' and later filters use '_?$#', with comparison
	 * operators such as =, <, >=, != written after the '#'. Add branches list column#'value'
	 * pairs, update branches list column#='value' pairs followed by filters, and '&__o__' names an
	 * ordering column. Values from glbObj are spliced in as quoted text.
	 */
	public String getTlvStr(int type)
	{
		// Starts empty and stays empty when the type has no branch, or when the chosen branch
		// finds none of its flags set. Type 36 tests for exactly this empty value to pick its
		// fallback request, so this initializer has to stay "".
		String tlvStr = "";
		
		// Bank-name rows. inst_bank picks the institution bank table, otherwise the center bank
		// table is used. Each side has an ids-only form that returns just the key column filtered
		// by the owning institution or center, and a detail form that returns id, bank name and
		// owner for one key held in a *_cur field.
		if(type == 12)
		{
			// Institution side. The two ids_only tests below are complementary, so exactly one of
			// the two assignments runs.
			if(glbObj.inst_bank)
			{
				if(glbObj.ids_only)
				{
					// The list is limited to bank rows whose instid equals selected_instid. Only
					// instbnkid comes back, one row per bank.
					tlvStr = "tinstbanktbl.1_instbnkid#?&tinstbanktbl.1_instid_?#='"+ glbObj.selected_instid +"'";
				}
				
				
				// Detail form. instbankid_cur is both the filter and the first returned column, so
				// the result has at most the rows that carry that single id.
				if(!glbObj.ids_only)
					tlvStr = "tinstbanktbl.1_instbnkid#?&tinstbanktbl.2_bankname#?&tinstbanktbl.3_instid#?&tinstbanktbl.1_instbnkid_?#='"+glbObj.instbankid_cur+"'";
			}
			else
			{
				// Center side, the same two-form split as above but keyed by cid instead of an
				// institution id.
				if(glbObj.ids_only)
				{
					tlvStr = "tcenterbanktbl.1_cbankid#?&tcenterbanktbl.1_cid_?#='"+ glbObj.cid +"'";
				}
				
				if(!glbObj.ids_only)
				{
					// cbankid_cur selects one center bank row. The returned owner column is cid,
					// matching the filter used by the ids form above.
					tlvStr = "tcenterbanktbl.1_cbankid#?&tcenterbanktbl.2_bankname#?&tcenterbanktbl.3_cid#?&tcenterbanktbl.1_cbankid_?#='"+glbObj.cbankid_cur+"'";				
				}
			}
		}

		else if(type == 13)
		{
			// Account details for one bank. inst_account picks the institution detail table,
			// otherwise the center table is used. Both return account number, IFSC code, detail
			// id, bank id and owner id, and there is no ids-only form in this branch.
			if(glbObj.inst_account)
			{
				// The filter compares the instbnkid column with instbank_det_id_cur. The center
				// form below does the same with cbankid and cbank_det_id_cur.
				tlvStr = "tinstbankdetailstbl.1_accntno#?&tinstbankdetailstbl.2_ifsccode#?&tinstbankdetailstbl.3_instbnkdetid#?&tinstbankdetailstbl.4_instbnkid#?&tinstbankdetailstbl.5_instid#?&tinstbankdetailstbl.1_instbnkid_?#='"+glbObj.instbank_det_id_cur+"'";
			}
			else
			{
				tlvStr = "tcenterbankdetailstbl.1_accntno#?&tcenterbankdetailstbl.2_ifsccode#?&tcenterbankdetailstbl.3_cbankdetid#?&tcenterbankdetailstbl.4_cbankid#?&tcenterbankdetailstbl.5_cid#?&tcenterbankdetailstbl.1_cbankid_?#='"+glbObj.cbank_det_id_cur+"'";
			}
		}
		
		else if(type == 14)
		{
			// Party lookups for the center: buyee, vendor, payer, institution and batch. These are
			// separate ifs, not else-ifs, so when several flags are true the last true block
			// decides the result. For example, with get_buyee and get_vendor both true and
			// ids_only false, the vendor detail string is returned.
			if(glbObj.get_buyee)
			{
				if(glbObj.ids_only)
				{
					// Ids form: every buyee id owned by cid, with no ordering clause.
					tlvStr = "tcenterexpensebuyeetbl.1_buyeeid#?&tcenterexpensebuyeetbl.1_cid_?#='"+ glbObj.cid +"'";	
				}
				
				// Detail form keyed by expense_person_id. That one field keys the detail row for
				// every party kind in this branch, so it has to hold an id from the table that the
				// set flag picks.
				if(!glbObj.ids_only)
					tlvStr = "tcenterexpensebuyeetbl.1_buyeeid#?&tcenterexpensebuyeetbl.2_buyname#?&tcenterexpensebuyeetbl.3_buycode#?&tcenterexpensebuyeetbl.4_cid#?&tcenterexpensebuyeetbl.1_buyeeid_?#='"+glbObj.expense_person_id+"'";
			}
			if(glbObj.get_vendor)
			{
				if(glbObj.ids_only)
				{
					// The key column is spelled vandorid. Types 24, 40 and 800 use the same
					// spelling for this key, so a change to it has to be made in every one of
					// them.
					tlvStr = "tcenterexpensevendortbl.1_vandorid#?&tcenterexpensevendortbl.1_cid_?#='"+ glbObj.cid +"'";
				}
				if(!glbObj.ids_only)
					tlvStr = "tcenterexpensevendortbl.1_vandorid#?&tcenterexpensevendortbl.2_vendorname#?&tcenterexpensevendortbl.3_vendorcode#?&tcenterexpensevendortbl.4_cid#?&tcenterexpensevendortbl.1_vandorid_?#='"+glbObj.expense_person_id+"'";
			}
			// Payer rows for the center use the same ids and detail split, with the detail keyed
			// by expense_person_id.
			if(glbObj.get_payer)
			{
				if(glbObj.ids_only)
				{
					tlvStr = "tcenterpayertbl.1_payerid#?&tcenterpayertbl.1_cid_?#='"+ glbObj.cid +"'";
				}
				
				if(!glbObj.ids_only)
					tlvStr = "tcenterpayertbl.1_payerid#?&tcenterpayertbl.2_payername#?&tcenterpayertbl.3_payercode#?&tcenterpayertbl.4_cid#?&tcenterpayertbl.1_payerid_?#='"+glbObj.expense_person_id+"'";
			}
			// Institution rows come from pinsttbl. The ids form lists the instids under cid, and
			// the detail form returns id and name for the instid held in expense_person_id.
			if(glbObj.get_institution)
			{
				if(glbObj.ids_only)
				{
					tlvStr = "pinsttbl.1_instid#?&pinsttbl.1_cid_?#='"+ glbObj.cid +"'";
				}
				if(!glbObj.ids_only)
					tlvStr = "pinsttbl.1_instid#?&pinsttbl.2_instname#?&pinsttbl.1_instid_?#='"+glbObj.expense_person_id+"'";
			}
			// Checked last, so it overrides any party string built above when its flag is also
			// true.
			if(glbObj.get_inst_batch)
			{
				// Batch ids and years for the institution in instid_cur. There is no ids_only
				// split, so this form is used whatever ids_only holds.
				tlvStr = "tbatchtbl.1_batchid#?&tbatchtbl.2_year#?&tbatchtbl.1_instid_?#='"+glbObj.instid_cur+"'";
			}
		}
		else if(type == 15)
		{
			// Write requests for center parties, renames, deletes and tags. Every block is an
			// independent if, so with several flags true the block that comes last in the source
			// wins. The add_expns_tag insert is last of all. User-entered names pass through
			// TelmeDor.escapeSql before they are quoted.
			if(glbObj.add_buyee)
			{
				// Insert form: unnumbered column#'value' pairs with no filter, setting the buyee
				// name and the owning center id.
				tlvStr = "tcenterexpensebuyeetbl.buyname#'"+TelmeDor.escapeSql(glbObj.expense_person_name)+"'&tcenterexpensebuyeetbl.cid#'"+glbObj.cid+"'";
			}
			// Vendor insert: the same shape as the buyee insert, with the name in vendorname.
			if(glbObj.add_vendor)
			{
				tlvStr = "tcenterexpensevendortbl.vendorname#'"+TelmeDor.escapeSql(glbObj.expense_person_name)+"'&tcenterexpensevendortbl.cid#'"+glbObj.cid+"'";
			}
			// Payer insert, read back later through type 14's get_payer forms.
			if(glbObj.add_payer)
			{
				tlvStr = "tcenterpayertbl.payername#'"+TelmeDor.escapeSql(glbObj.expense_person_name)+"'&tcenterpayertbl.cid#'"+glbObj.cid+"'";
			}
			
			// Update form: the set column uses #=, then two filters, payer id first with _?# and
			// cid second with _?$#, limit the change to one payer of this center.
			if(glbObj.update_payer)
			{
				// Renames one payer. The two blocks that copy a new name into existing deposit and
				// transaction rows are separate requests built under their own flags.
				tlvStr = "tcenterpayertbl.payername#='"+TelmeDor.escapeSql(glbObj.expense_person_name)+"'&tcenterpayertbl.1_payerid_?#='"+glbObj.payerid_cur+"'&tcenterpayertbl.2_cid_?$#='"+glbObj.cid+"'";
			}
			
			// Renames one buyee by buyeeid_cur within cid.
			if(glbObj.update_payee)
			{
				tlvStr = "tcenterexpensebuyeetbl.buyname#='"+TelmeDor.escapeSql(glbObj.expense_person_name)+"'&tcenterexpensebuyeetbl.1_buyeeid_?#='"+glbObj.buyeeid_cur+"'&tcenterexpensebuyeetbl.2_cid_?$#='"+glbObj.cid+"'";
			}
			
			// Renames one vendor by vendorid_cur within cid.
			if(glbObj.update_vendor)
			{
				tlvStr = "tcenterexpensevendortbl.vendorname#='"+TelmeDor.escapeSql(glbObj.expense_person_name)+"'&tcenterexpensevendortbl.1_vandorid_?#='"+glbObj.vendorid_cur+"'&tcenterexpensevendortbl.2_cid_?$#='"+glbObj.cid+"'";
			}
			// Copies a payer's new name into every deposit row that carries that payer id. Type 17
			// reads payername from this deposit table, so this keeps those listings in step with
			// the payer table.
			if(glbObj.update_payer_in_depositetbl)
			{
				// The filter is payerid_cur plus cid, so a payer with rows in several centers is
				// changed only in this one.
				tlvStr = "tcenterdepositetbl.payername#='"+TelmeDor.escapeSql(glbObj.expense_person_name)+"'&tcenterdepositetbl.1_payerid_?#='"+glbObj.payerid_cur+"'&tcenterdepositetbl.2_cid_?$#='"+glbObj.cid+"'";
			}
			// The same rename for expense transactions that carry buyname for this buyee id. Type
			// 17's expense listing reads buyname from this table.
			if(glbObj.update_payee_in_transtbl)
			{
				tlvStr = "tcenterexpnstranstbl.buyname#='"+TelmeDor.escapeSql(glbObj.expense_person_name)+"'&tcenterexpnstranstbl.1_buyeeid_?#='"+glbObj.buyeeid_cur+"'&tcenterexpnstranstbl.2_cid_?$#='"+glbObj.cid+"'";
			}
			// Vendor counterpart of the transaction rename above, matched on vandorid.
			if(glbObj.update_vendor_in_transtbl)
			{
				tlvStr = "tcenterexpnstranstbl.vendorname#='"+TelmeDor.escapeSql(glbObj.expense_person_name)+"'&tcenterexpnstranstbl.1_vandorid_?#='"+glbObj.vendorid_cur+"'&tcenterexpnstranstbl.2_cid_?$#='"+glbObj.cid+"'";
			}
			
			
			// Delete form: filter keys only, no value columns. Both buyee id and cid must match
			// for a row to go.
			if(glbObj.delete_buyee)
			{
				tlvStr = "tcenterexpensebuyeetbl.1_buyeeid_?#='"+glbObj.buyeeid_cur+"'&tcenterexpensebuyeetbl.2_cid_?$#='"+glbObj.cid+"'";
			}
			// Removes one vendor row, keyed by vendorid_cur within cid.
			if(glbObj.delete_vendor)
			{
				tlvStr = "tcenterexpensevendortbl.1_vandorid_?#='"+glbObj.vendorid_cur+"'&tcenterexpensevendortbl.2_cid_?$#='"+glbObj.cid+"'";
			}
			
			// Removes one payer row. Type 20's get_payer_count counts deposits that still carry
			// that payer id.
			if(glbObj.delete_payer)
			{
				tlvStr = "tcenterpayertbl.1_payerid_?#='"+glbObj.payerid_cur+"'&tcenterpayertbl.2_cid_?$#='"+glbObj.cid+"'";
			}
		
			// Creates a tag row with an amount, purpose, date, payment route (via), bank, account,
			// IFSC and the petty flag. Only the purpose text passes through escapeSql. Type 29
			// reads these same columns back for all tags or for one deposit.
			if(glbObj.add_expns_tag)
			{
				// The bank columns come from the *_cur and plain fields (bank_name_cur,
				// bank_account_no, ifsc_code_cur) as they stand when this is built.
				tlvStr = "tcenterexpnstagtbl.tamount#'"+glbObj.tag_amount+"'&tcenterexpnstagtbl.purpose#'"+TelmeDor.escapeSql(glbObj.purpose)+"'&tcenterexpnstagtbl.cid#'"+glbObj.cid+"'&tcenterexpnstagtbl.tdate#'"+glbObj.transdate_cur+"'&tcenterexpnstagtbl.tvia#'"+glbObj.via+"'&tcenterexpnstagtbl.tbank#'"+glbObj.bank_name_cur+"'&tcenterexpnstagtbl.tacntno#'"+glbObj.bank_account_no+"'&tcenterexpnstagtbl.tifsc#'"+glbObj.ifsc_code_cur+"'&tcenterexpnstagtbl.petty#'"+glbObj.petty_cash_tg+"'";
			}
		}
		
		else if(type == 16)
		{
			// Deposit status changes and edits. Unlike most branches this is an else-if chain, so
			// the first true flag wins: institution status, then center status, then edit, and
			// otherwise a new center deposit.
			if(glbObj.update_status_institute)
			{
				// Sets status '1' on every institution deposit row whose epch equals epoch_cur.
				// This path sets no req_type, so after setTlv(16) glbObj.req_type still holds 16.
				tlvStr = "tdepositetbl^status#='1'&tdepositetbl^1_epch_?#='"+glbObj.epoch_cur+"'";
			}
			else if(glbObj.update_status_center)
			{
				// The same status change on the center deposit table, matched by the same epoch
				// field.
				tlvStr = "tcenterdepositetbl^status#='1'&tcenterdepositetbl^1_epch_?#='"+glbObj.epoch_cur+"'";
			}
			else if(glbObj.edit_deposite)
			{
				// The 609 is written after getTlvStr has received its type as a by-value
				// parameter, so it changes only what glbObj.req_type shows afterwards, not the
				// branch taken now.
				glbObj.req_type = 609;
				// Updates cheque, DD, bank, date and payer details. Amount, mode, description and
				// status are not among the updated columns, so an edit leaves them as stored.
				tlvStr = "tcenterdepositetbl^checkno#='" + glbObj.check_no + "'&tcenterdepositetbl^checkdate#='" + glbObj.check_date + "'&tcenterdepositetbl^bankname#='" + glbObj.bank_name + "'&tcenterdepositetbl^ddno#='" + glbObj.dd_no + 
				"'&tcenterdepositetbl^dddate#='" + glbObj.dd_date + "'&tcenterdepositetbl^chalanno#='NA'&tcenterdepositetbl^accountno#='" + glbObj.bank_account_no + 
				"'&tcenterdepositetbl^ifsccode#='" + glbObj.ifsc_code + "'&tcenterdepositetbl^tdysdate#='" + glbObj.fees_trans_date
				+ "'&tcenterdepositetbl^payerid#='"+glbObj.selected_payerid+"'&tcenterdepositetbl^payername#='"+TelmeDor.escapeSql(glbObj.selected_payername)+"'";
				// The key filter is appended last as the only condition, so the edit touches the
				// single deposit whose dpid equals dpid_cur.
				tlvStr += "&tcenterdepositetbl^1_dpid_?#='"+glbObj.dpid_cur+"'";
			}
			else
			{
				// add deposit transaction
				glbObj.req_type = 609;
				// A new center deposit. status '1' and chalanno 'NA' are fixed in the template,
				// the amount comes from fees_paid_trans and the date from fees_trans_date, the
				// same fields the student fee branches use.
				tlvStr = "tcenterdepositetbl^amount#'" + glbObj.fees_paid_trans + "'&tcenterdepositetbl^description#'" + TelmeDor.escapeSql(glbObj.trans_remark) + "'&tcenterdepositetbl^cid#'" +
				glbObj.cid + "'&tcenterdepositetbl^mode#'" + glbObj.trans_mode + "'&tcenterdepositetbl^checkno#'" + glbObj.check_no + "'&tcenterdepositetbl^checkdate#'" + glbObj.check_date + "'&tcenterdepositetbl^bankname#'" + glbObj.bank_name + "'&tcenterdepositetbl^ddno#'" + glbObj.dd_no + 
				"'&tcenterdepositetbl^dddate#'" + glbObj.dd_date + "'&tcenterdepositetbl^chalanno#'NA'&tcenterdepositetbl^accountno#'" + glbObj.bank_account_no + 
				"'&tcenterdepositetbl^ifsccode#'" + glbObj.ifsc_code + "'&tcenterdepositetbl^tdysdate#'" + glbObj.fees_trans_date + "'&tcenterdepositetbl^status#'1'&tcenterdepositetbl^enttype#'"+glbObj.enttype+"'&tcenterdepositetbl^payerid#'"+glbObj.selected_payerid+"'&tcenterdepositetbl^payername#'"+TelmeDor.escapeSql(glbObj.selected_payername)+"'";
			}
		}
		
		else if(type == 17)
		{
			// Listings for the center day book, cash book and bank book. req_type is set to 608 on
			// every path, including those that build nothing. particular must be non-null because
			// .equals is called on it, and a value that no test matches leaves the string empty.
			glbObj.req_type = 608;
			// Day book: there is no cash or bank restriction, only cid, the inclusive date range
			// frm_dt to tll_dt and, for expenses, the exp_typ_cur type. Rows are ordered by date.
			if(glbObj.daily_cash_report)
			{
				// Printed to standard output on every day-book build.
				System.out.println("daily report====");
				// Deposits are named 'Cash/Bank Transfer'. Any other particular falls through to
				// the expense test.
				if(glbObj.particular.equals("Cash/Bank Transfer"))
				{
					// The '(' before the first date filter and the ')' after the second wrap the
					// two date bounds together. Every date-range query below uses the same
					// bracketing.
					tlvStr = "tcenterdepositetbl^1_tdysdate#?&tcenterdepositetbl^2_description#?&tcenterdepositetbl^3_amount#?&tcenterdepositetbl^4_instname#?&tcenterdepositetbl^5_enttype#?&tcenterdepositetbl^6_cby#?&tcenterdepositetbl^7_payername#?&tcenterdepositetbl^8_status#?&tcenterdepositetbl^9_mode#?&tcenterdepositetbl^9a_bankname#?&tcenterdepositetbl^9b_accountno#?&tcenterdepositetbl^9c_ifsccode#?&tcenterdepositetbl^9d_fbankname#?&tcenterdepositetbl^9e_faccountno#?&tcenterdepositetbl^9f_fifsccode#?&tcenterdepositetbl^9g_tbankname#?&tcenterdepositetbl^9h_taccountno#?&tcenterdepositetbl^9i_tifsccode#?&tcenterdepositetbl^1_cid_?#='"+glbObj.cid+"'&tcenterdepositetbl^2_(tdysdate_?$#>='"+glbObj.frm_dt+"'&tcenterdepositetbl^3_tdysdate_?$#<='"+glbObj.tll_dt+"')&__o__tdysdate";		
				}
				else if(glbObj.particular.equals("indrctexpns") || glbObj.particular.equals("drctexpns") || glbObj.particular.equals("pettyexpns"))
				{
					// All three expense names (indirect, direct, petty) share one template. Which
					// rows come back is decided by exp_typ_cur, not by the name in particular.
					tlvStr = "tcenterexpnstranstbl^1_tdysdate#?&tcenterexpnstranstbl^2_description#?&tcenterexpnstranstbl^3_amount#?&tcenterexpnstranstbl^4_enttype#?&tcenterexpnstranstbl^5_buyname#?&tcenterexpnstranstbl^6_vendorname#?&tcenterexpnstranstbl^5_mode#?&tcenterexpnstranstbl^6_bankname#?&tcenterexpnstranstbl^7_accountno#?&tcenterexpnstranstbl^1_cid_?#='"+glbObj.cid+"'&tcenterexpnstranstbl^2_exptype_?$#='"+glbObj.exp_typ_cur+"'&tcenterexpnstranstbl^3_(tdysdate_?$#>='"+glbObj.frm_dt+"'&tcenterexpnstranstbl^4_tdysdate_?$#<='"+glbObj.tll_dt+"')&__o__tdysdate";
				}	
			}
			else
			{
				// Cash book: the same tables, restricted to mode 'Cash'. Deposits also need status
				// '1', and expenses need enttype at most 1.
				if(glbObj.cash_book_report)
				{
					System.out.println("in cash book report====");
					// Unlike the day book, the cash-book deposit form returns no bank columns,
					// because only cash rows qualify.
					if(glbObj.particular.equals("Cash/Bank Transfer"))
					{
					tlvStr = "tcenterdepositetbl^1_tdysdate#?&tcenterdepositetbl^2_description#?&tcenterdepositetbl^3_amount#?&tcenterdepositetbl^4_instname#?&tcenterdepositetbl^5_enttype#?&tcenterdepositetbl^6_cby#?&tcenterdepositetbl^7_payername#?&tcenterdepositetbl^8_status#?&tcenterdepositetbl^1_cid_?#='"+glbObj.cid+"'&tcenterdepositetbl^2_(tdysdate_?$#>='"+glbObj.frm_dt+"'&tcenterdepositetbl^3_tdysdate_?$#<='"+glbObj.tll_dt+"')&tcenterdepositetbl^3_mode_?$#='Cash'&tcenterdepositetbl^4_status_?$#='1'&__o__tdysdate";
					}
					else if(glbObj.particular.equals("indrctexpns") || glbObj.particular.equals("drctexpns") || glbObj.particular.equals("pettyexpns"))
					{
					// Drops the mode and bank columns from the output, since the filter already
					// fixes mode to 'Cash'.
					tlvStr = "tcenterexpnstranstbl^1_tdysdate#?&tcenterexpnstranstbl^2_description#?&tcenterexpnstranstbl^3_amount#?&tcenterexpnstranstbl^4_enttype#?&tcenterexpnstranstbl^5_buyname#?&tcenterexpnstranstbl^6_vendorname#?&tcenterexpnstranstbl^1_cid_?#='"+glbObj.cid+"'&tcenterexpnstranstbl^2_exptype_?$#='"+glbObj.exp_typ_cur+"'&tcenterexpnstranstbl^3_(tdysdate_?$#>='"+glbObj.frm_dt+"'&tcenterexpnstranstbl^4_tdysdate_?$#<='"+glbObj.tll_dt+"')&tcenterexpnstranstbl^5_mode_?$#='Cash'&tcenterexpnstranstbl^6_enttype_?$#<='"+1+"'&__o__tdysdate";				
					}		
				}
				// Bank book: rows tied to bank_name_cur and account_cur. Here the expense type is
				// fixed by particular ('0' for indrctexpns, '1' for drctexpns) rather than taken
				// from exp_typ_cur, and pettyexpns has no bank form, so it leaves the string
				// empty.
				if(!glbObj.cash_book_report)
				{
					// Deposits are matched on bank name, account and status '1' with no mode
					// filter, so any deposit recorded against that account is listed whatever its
					// mode.
					if(glbObj.particular.equals("Cash/Bank Transfer"))
					{
						tlvStr = "tcenterdepositetbl^1_tdysdate#?&tcenterdepositetbl^2_description#?&tcenterdepositetbl^3_amount#?&tcenterdepositetbl^4_instname#?&tcenterdepositetbl^5_enttype#?&tcenterdepositetbl^6_cby#?&tcenterdepositetbl^7_payername#?&tcenterdepositetbl^8_status#?&tcenterdepositetbl^9_mode#?&tcenterdepositetbl^9a_bankname#?&tcenterdepositetbl^9b_accountno#?&tcenterdepositetbl^9c_ifsccode#?&tcenterdepositetbl^9d_fbankname#?&tcenterdepositetbl^9e_faccountno#?&tcenterdepositetbl^9f_fifsccode#?&tcenterdepositetbl^9g_tbankname#?&tcenterdepositetbl^9h_taccountno#?&tcenterdepositetbl^9i_tifsccode#?&tcenterdepositetbl^1_cid_?#='"+glbObj.cid+"'&tcenterdepositetbl^2_(tdysdate_?$#>='"+glbObj.frm_dt+"'&tcenterdepositetbl^3_tdysdate_?$#<='"+glbObj.tll_dt+"')&tcenterdepositetbl^4_bankname_?$#='"+glbObj.bank_name_cur+"'&tcenterdepositetbl^5_accountno_?$#='"+glbObj.account_cur+"'&tcenterdepositetbl^6_status_?$#='"+1+"'&__o__tdysdate";
					}
					
					else if(glbObj.particular.equals("indrctexpns"))
					{
						// Expenses must be non-cash (mode != 'Cash') and belong to the selected
						// bank account, with enttype at most 1.
						tlvStr = "tcenterexpnstranstbl^1_tdysdate#?&tcenterexpnstranstbl^2_description#?&tcenterexpnstranstbl^3_amount#?&tcenterexpnstranstbl^4_enttype#?&tcenterexpnstranstbl^5_mode#?&tcenterexpnstranstbl^6_bankname#?&tcenterexpnstranstbl^7_accountno#?&tcenterexpnstranstbl^5_buyname#?&tcenterexpnstranstbl^6_vendorname#?&tcenterexpnstranstbl^1_cid_?#='"+glbObj.cid+"'&tcenterexpnstranstbl^2_exptype_?$#='"+0+"'&tcenterexpnstranstbl^3_(tdysdate_?$#>='"+glbObj.frm_dt+"'&tcenterexpnstranstbl^4_tdysdate_?$#<='"+glbObj.tll_dt+"')&tcenterexpnstranstbl^5_mode_?$#!='Cash'&tcenterexpnstranstbl^6_bankname_?$#='"+glbObj.bank_name_cur+"'&tcenterexpnstranstbl^7_accountno_?$#='"+glbObj.account_cur+"'&tcenterexpnstranstbl^8_enttype_?$#<='"+1+"'&__o__tdysdate";
					}
					
					else if(glbObj.particular.equals("drctexpns"))
					{
						tlvStr = "tcenterexpnstranstbl^1_tdysdate#?&tcenterexpnstranstbl^2_description#?&tcenterexpnstranstbl^3_amount#?&tcenterexpnstranstbl^4_enttype#?&tcenterexpnstranstbl^5_mode#?&tcenterexpnstranstbl^6_bankname#?&tcenterexpnstranstbl^7_accountno#?&tcenterexpnstranstbl^5_buyname#?&tcenterexpnstranstbl^6_vendorname#?&tcenterexpnstranstbl^1_cid_?#='"+glbObj.cid+"'&tcenterexpnstranstbl^2_exptype_?$#='"+1+"'&tcenterexpnstranstbl^3_(tdysdate_?$#>='"+glbObj.frm_dt+"'&tcenterexpnstranstbl^4_tdysdate_?$#<='"+glbObj.tll_dt+"')&tcenterexpnstranstbl^5_mode_?$#!='Cash'&tcenterexpnstranstbl^6_bankname_?$#='"+glbObj.bank_name_cur+"'&tcenterexpnstranstbl^7_accountno_?$#='"+glbObj.account_cur+"'&tcenterexpnstranstbl^8_enttype_?$#<='"+1+"'&__o__tdysdate";
					}
				}
			}
		}
		
		else if(type == 18)
		{
			// Expense type records. The ids form lists expnstypeid for the center filtered by the
			// exp_type category. The detail form returns id, name and center for the single id in
			// exp_type_cur.
			if(glbObj.ids_only)
			{
				// exp_type is the category filter here, the same field types 19 and 21 use for
				// exptype.
				tlvStr = "tcenterexpnstypetbl.1_expnstypeid#?&tcenterexpnstypetbl.1_cid_?#='"+glbObj.cid+"'&tcenterexpnstypetbl.2_exptype_?$#='"+glbObj.exp_type+"'";
			}
			
			if(!glbObj.ids_only)
			{
				// The detail key is exp_type_cur, a different field from the exp_type category
				// used by the ids form.
				tlvStr = "tcenterexpnstypetbl.1_expnstypeid#?&tcenterexpnstypetbl.2_type#?&tcenterexpnstypetbl.3_cid#?&tcenterexpnstypetbl.1_expnstypeid_?#='"+glbObj.exp_type_cur+"'";
			}	
		}
		
		else if(type == 19)
		{
			// Center expense transactions. tag_reports reads the transactions linked to one tag
			// (etid) or the full record of one transaction. Otherwise ids_only with withdrawl
			// lists the center's tags by route and petty flag, and the plain form lists the
			// transactions of one expense category.
			if(glbObj.tag_reports)
			{
				glbObj.req_type = 608;
				
				// Returns only the transaction ids whose etid equals rep_etid_cur. The detail form
				// below is then keyed by expnse_trans_id.
				if(glbObj.ids_only)
				{
					tlvStr = "tcenterexpnstranstbl^1_expnstransid#?&tcenterexpnstranstbl^1_etid_?#='"+glbObj.rep_etid_cur+"'";
				}
				
				if(!glbObj.ids_only)
				{
					// The full record, including the reversal and journal links (rvsexpnstransid,
					// jexpnstransid) that type 24 writes.
					tlvStr = "tcenterexpnstranstbl^1_expnstransid#?&tcenterexpnstranstbl^2_amount#?&tcenterexpnstranstbl^3_description#?&tcenterexpnstranstbl^4_cid#?&tcenterexpnstranstbl^5_tdysdate#?&tcenterexpnstranstbl^6_year#?&tcenterexpnstranstbl^7_type#?&tcenterexpnstranstbl^8_mode#?&tcenterexpnstranstbl^9_checkno#?&tcenterexpnstranstbl^9a_checkdate#?&tcenterexpnstranstbl^9b_bankname#?&tcenterexpnstranstbl^9c_ddno#?&tcenterexpnstranstbl^9d_dddate#?&tcenterexpnstranstbl^9e_chalanno#?&tcenterexpnstranstbl^9f_accountno#?&tcenterexpnstranstbl^9g_ifsccode#?&tcenterexpnstranstbl^9h_buyeeid#?&tcenterexpnstranstbl^9i_buyname#?&tcenterexpnstranstbl^9j_vandorid#?&tcenterexpnstranstbl^9k_vendorname#?&tcenterexpnstranstbl^9l_enttype#?&tcenterexpnstranstbl^9m_exptype#?&tcenterexpnstranstbl^9n_expnstypeid#?&tcenterexpnstranstbl^9o_rvsexpnstransid#?&tcenterexpnstranstbl^9p_jexpnstransid#?&tcenterexpnstranstbl^1_expnstransid_?#='"+glbObj.expnse_trans_id+"'";
				}				
			}
			
			else
			{
				// With ids_only set but withdrawl false, nothing is assigned and the result stays
				// empty, although req_type is still set to 608.
				if(glbObj.ids_only)
				{
					glbObj.req_type = 608;
					if(glbObj.withdrawl)
					{
						// Lists the tags of cid whose tvia equals tag_via and whose petty equals
						// petty, returning amount, purpose, date, id and bank details.
						tlvStr = "tcenterexpnstagtbl^1_tamount#?&tcenterexpnstagtbl^2_purpose#?&tcenterexpnstagtbl^3_tdate#?&tcenterexpnstagtbl^4_etid#?&tcenterexpnstagtbl^5_tbank#?&tcenterexpnstagtbl^6_tacntno#?&tcenterexpnstagtbl^7_tifsc#?&tcenterexpnstagtbl^1_cid_?#='"+glbObj.cid+"'&tcenterexpnstagtbl^2_tvia_?$#='"+glbObj.tag_via+"'&tcenterexpnstagtbl^3_petty_?$#='"+glbObj.petty+"'";
					}
				}
				
				if(!glbObj.ids_only)
				{
					glbObj.req_type = 608;
					// condition_tuple_2 is appended verbatim after the category filter and is
					// followed by a literal ' order by expnstransid,tdysdate' clause instead of
					// the __o__ form. Whatever extra filters the caller puts in that field must
					// already be written in this string syntax.
					tlvStr = "tcenterexpnstranstbl^1_expnstransid#?&tcenterexpnstranstbl^2_amount#?&tcenterexpnstranstbl^3_description#?&tcenterexpnstranstbl^4_tdysdate#?&tcenterexpnstranstbl^5_type#?&tcenterexpnstranstbl^6_mode#?&tcenterexpnstranstbl^7_checkno#?&tcenterexpnstranstbl^8_checkdate#?&tcenterexpnstranstbl^9_bankname#?&tcenterexpnstranstbl^9a_ddno#?&tcenterexpnstranstbl^9b_dddate#?&tcenterexpnstranstbl^9c_accountno#?&tcenterexpnstranstbl^9d_ifsccode#?&tcenterexpnstranstbl^9e_buyeeid#?&tcenterexpnstranstbl^9f_buyname#?&tcenterexpnstranstbl^9g_vandorid#?&tcenterexpnstranstbl^9h_vendorname#?&tcenterexpnstranstbl^9j_enttype#?&tcenterexpnstranstbl^9k_extds#?&tcenterexpnstranstbl^1_cid_?#='"+glbObj.cid+"'&tcenterexpnstranstbl^2_exptype_?$#='"+glbObj.exp_type+"'"+glbObj.condition_tuple_2+" order by expnstransid,tdysdate";
				}
			}		
		}
		
		else if(type == 20)
		{
			// Row counts: count(*) sits in the output slot, so one number comes back instead of
			// rows. This is an else-if chain, so the first true flag wins, and with no flag set
			// the final else counts center expense types named expns_type_cur.
			if(glbObj.get_trans_count_exp)
			{
				tlvStr = "tcenterexpnstranstbl.1_count(*)#?&tcenterexpnstranstbl.1_type_?#='"+glbObj.exp_type_id+"'&tcenterexpnstranstbl.2_cid_?$#='"+glbObj.cid+"'";
			}
			
			else if(glbObj.get_trans_count_exp_inst)
			{
				// Counts institution expense transactions matching both the type and the expense
				// type id, with no owner filter.
				tlvStr = "texpnstranstbl.1_count(*)#?&texpnstranstbl.1_type_?#='"+glbObj.exp_type_id+"'&texpnstranstbl.2_expnstypeid_?$#='"+glbObj.exp_type_id_id+"'";
			}
			
			else if(glbObj.get_payee_count)
			{
				// Counts the center transactions that still reference buyeeid_cur.
				tlvStr = "tcenterexpnstranstbl.1_count(*)#?&tcenterexpnstranstbl.1_buyeeid_?#='"+glbObj.buyeeid_cur+"'&tcenterexpnstranstbl.cid_?$#='"+glbObj.cid+"'";
			}
			
			else if(glbObj.get_vendor_count)
			{
				// Counts the center transactions that still reference vendorid_cur.
				tlvStr = "tcenterexpnstranstbl.1_count(*)#?&tcenterexpnstranstbl.1_vandorid_?#='"+glbObj.vendorid_cur+"'&tcenterexpnstranstbl.cid_?$#='"+glbObj.cid+"'";
			}
			
			else if(glbObj.get_payer_count)
			{
				// Counts the center deposits that still carry payerid_cur.
				tlvStr = "tcenterdepositetbl.1_count(*)#?&tcenterdepositetbl.1_payerid_?#='"+glbObj.payerid_cur+"'&tcenterdepositetbl.cid_?$#='"+glbObj.cid+"'";
			}
			
			else if(glbObj.get_unconfirmed_count)
			{
				// Counts center deposits with status '0'. The deposit inserts in types 16 and 24
				// write status '1' or dep_status, so how many show as '0' depends on what
				// dep_status held at insert time.
				tlvStr = "tcenterdepositetbl.1_count(*)#?&tcenterdepositetbl.1_status_?#='"+0+"'&tcenterdepositetbl.cid_?$#='"+glbObj.cid+"'";
			}
			
			else if(glbObj.get_inst_expnstype_count)
			{
				// Counts institution-side type rows by name within cid, the table type 21 fills
				// when insert_inst_types is set.
				tlvStr = "tinstexpnstypetbl.1_count(*)#?&tinstexpnstypetbl.1_type_?#='"+glbObj.expns_type_cur+"'&tinstexpnstypetbl.2_cid_?$#='"+glbObj.cid+"'";
			}
			
			else
			{
				// Reached when no count flag is set. It counts center expense types whose name
				// equals expns_type_cur, so a count above zero means a type with that name already
				// exists for this center.
				tlvStr = "tcenterexpnstypetbl.1_count(*)#?&tcenterexpnstypetbl.1_type_?#='"+glbObj.expns_type_cur+"'&tcenterexpnstypetbl.2_cid_?$#='"+glbObj.cid+"'";
			}
		}
		else if(type == 21)
		{
			
			// Expense type writes. insert_inst_types targets the institution-type table, otherwise
			// the center-type table is used. Within each, a delete flag yields a filter-only
			// delete, and otherwise an insert of the type name, cid and exp_type category.
			if(glbObj.insert_inst_types)
			{
				// Nested under insert_inst_types, so the institution delete needs both flags set.
				if(glbObj.delete_expnse_type_inst)
				{
					// Deletes by the type column matched against exp_type_id, plus cid, so every
					// row of that type in this center is removed.
					tlvStr = "tinstexpnstypetbl.1_type_?#='"+glbObj.exp_type_id+"'&tinstexpnstypetbl.2_cid_?$#='"+glbObj.cid+"'";
				}
				else
				{
					// instid is written as the literal '-1' rather than taken from glbObj.
					tlvStr = "tinstexpnstypetbl.type#'"+glbObj.expns_type_cur+"'&tinstexpnstypetbl.cid#'"+glbObj.cid+"'&tinstexpnstypetbl.exptype#'"+glbObj.exp_type+"'&tinstexpnstypetbl.instid#'-1'";	
				}
			}
			
			else if(glbObj.delete_expnse_type)
			{
				// Center-side delete, with the same type-plus-cid filter as the institution form.
				tlvStr = "tcenterexpnstypetbl.1_type_?#='"+glbObj.exp_type_id+"'&tcenterexpnstypetbl.2_cid_?$#='"+glbObj.cid+"'";
			}
			else
			{
				// Default center insert when neither insert_inst_types nor delete_expnse_type is
				// set.
				tlvStr = "tcenterexpnstypetbl.type#'"+glbObj.expns_type_cur+"'&tcenterexpnstypetbl.cid#'"+glbObj.cid+"'&tcenterexpnstypetbl.exptype#'"+glbObj.exp_type+"'";
			}
			
		}
		
		else if(type == 22)
		{
			// Party lookups and running sums. These are independent ifs again, so with several
			// flags set the last true block's string is returned. The buyee and vendor detail
			// forms here return instid where type 14 returns cid.
			if(glbObj.get_buyee)
			{
				if(glbObj.ids_only)
				{
					// The ids form is still filtered by cid, the same as type 14.
					tlvStr = "tcenterexpensebuyeetbl.1_buyeeid#?&tcenterexpensebuyeetbl.1_cid_?#='"+ glbObj.cid +"'";
				}
				
				if(!glbObj.ids_only)
					tlvStr = "tcenterexpensebuyeetbl.1_buyeeid#?&tcenterexpensebuyeetbl.2_buyname#?&tcenterexpensebuyeetbl.3_buycode#?&tcenterexpensebuyeetbl.4_instid#?&tcenterexpensebuyeetbl.1_buyeeid_?#='"+glbObj.expense_person_id+"'";
			}
			
			// Vendor lookup, with the same ids and detail shape as the buyee lookup above.
			if(glbObj.get_vendor)
			{
				if(glbObj.ids_only)
				{
					tlvStr = "tcenterexpensevendortbl.1_vandorid#?&tcenterexpensevendortbl.1_cid_?#='"+ glbObj.cid +"'";
				}
				if(!glbObj.ids_only)
					tlvStr = "tcenterexpensevendortbl.1_vandorid#?&tcenterexpensevendortbl.2_vendorname#?&tcenterexpensevendortbl.3_vendorcode#?&tcenterexpensevendortbl.4_instid#?&tcenterexpensevendortbl.1_vandorid_?#='"+glbObj.expense_person_id+"'";		
			}
			
			// Totals the amount of transactions booked against tag et_id_cur with entry type
			// w_entry_type. Only the sum branches in this type switch req_type to 608.
			if(glbObj.get_expns_amount_sum)
			{
				glbObj.req_type = 608;
				
				// One number comes back, the sum over the matching rows.
				tlvStr = "tcenterexpnstranstbl^1_sum(amount)#?&tcenterexpnstranstbl^1_etid_?#='"+glbObj.et_id_cur+"'&tcenterexpnstranstbl^2_enttype_?$#='"+glbObj.w_entry_type+"'";	
			}		
			
			// The same total, but keyed by pw_id_cur and limited to mode 'Petty Cash'.
			if(glbObj.get_expns_amount_sum_petty)
			{
				glbObj.req_type = 608;
				
				tlvStr = "tcenterexpnstranstbl^1_sum(amount)#?&tcenterexpnstranstbl^1_pwid_?#='"+glbObj.pw_id_cur+"'&tcenterexpnstranstbl^2_enttype_?$#='"+glbObj.w_entry_type+"'&tcenterexpnstranstbl^3_mode_?$#='Petty Cash'";
			}
			// Totals the transactions whose rvsexpnstransid points at rev_expns_transid. Type 24
			// writes that column only on an expense insert with entry_type '1'.
			if(glbObj.get_sum_rev_amount)
			{
				glbObj.req_type = 608;	
				tlvStr = "tcenterexpnstranstbl^1_sum(amount)#?&tcenterexpnstranstbl^1_rvsexpnstransid_?#='"+glbObj.rev_expns_transid+"'";		
			}
			// Tag total for the cash book when cash_book_report is set (tvia 'Cash'), otherwise
			// for one bank account (tvia 'Bank' plus tbank and tacntno). The total_spent_tag block
			// below runs after this one and replaces the string if both flags are set.
			if(glbObj.total_tagged_amount)
			{
				glbObj.req_type = 608;
				
				// The cash form needs only route and cid, because cash tags carry no account.
				if(glbObj.cash_book_report)
					tlvStr = "tcenterexpnstagtbl^1_sum(tamount)#?&tcenterexpnstagtbl^1_tvia_?#='"+"Cash"+"'&tcenterexpnstagtbl^2_cid_?$#='"+glbObj.cid+"'";
				
				else
					tlvStr = "tcenterexpnstagtbl^1_sum(tamount)#?&tcenterexpnstagtbl^1_tvia_?#='"+"Bank"+"'&tcenterexpnstagtbl^2_cid_?$#='"+glbObj.cid+"'&tcenterexpnstagtbl^3_tbank_?$#='"+glbObj.bank_name_cur+"'&tcenterexpnstagtbl^4_tacntno_?$#='"+glbObj.account_cur+"'";	
			}
			
			// Amount spent from tags, split the same way into cash or a single bank account.
			if(glbObj.total_spent_tag)
			{
				glbObj.req_type = 608;
				
				// Filters tcenterexpnstranstbl on its tvia column, which type 24's expense insert
				// fills from tag_via. The bank form adds bankname and accountno filters.
				if(glbObj.cash_book_report)
					tlvStr = "tcenterexpnstranstbl^1_sum(amount)#?&tcenterexpnstranstbl^1_tvia_?#='"+"Cash"+"'&tcenterexpnstranstbl^2_cid_?$#='"+glbObj.cid+"'&tcenterexpnstranstbl^4_enttype_?$#='"+glbObj.entry_type+"'";
				else
					tlvStr = "tcenterexpnstranstbl^1_sum(amount)#?&tcenterexpnstranstbl^1_tvia_?#='"+"Bank"+"'&tcenterexpnstranstbl^2_cid_?$#='"+glbObj.cid+"'&tcenterexpnstranstbl^3_enttype_?$#='"+glbObj.entry_type+"'&tcenterexpnstranstbl^4_bankname_?$#='"+glbObj.bank_name_cur+"'&tcenterexpnstranstbl^5_accountno_?$#='"+glbObj.account_cur+"'";	
			}
		}
		
		else if(type == 23)
		{
			// Filter-only string for one expense transaction id. It carries no value columns and
			// changes no req_type. For example, expnse_trans_id 12 gives
			// "tcenterexpnstranstbl.1_expnstransid_?#='12'".
			tlvStr = "tcenterexpnstranstbl.1_expnstransid_?#='"+glbObj.expnse_trans_id+"'";
		}
		
		else if(type == 24)
		{
			// Money-movement writes for the center, with req_type set to 609 on every path. The
			// outer chain picks withdrawal, deposit, the two date-based deletes, or by default an
			// expense transaction. Inside, entry_type ('0', '1' or '2') and the source flags
			// choose the table and which bank fields fill the from and to columns.
			glbObj.req_type = 609;
			// entry_type must be non-null on this path, since .equals is called on it.
			if(glbObj.withdrawl)
			{
				// For entry_type '1', bankname, accountno and ifsccode are written as 'NA', and
				// the withdrawing bank goes into the fbankname, faccountno and fifsccode columns
				// instead.
				if(glbObj.entry_type.equals("1"))
				{
					// Amount and description come from expns_amnt and expndesc, the fields the
					// other type 24 paths also use. The date is todays_date and the status is
					// dep_status.
					tlvStr = "tcenterdepositetbl^amount#'" + glbObj.expns_amnt + "'&tcenterdepositetbl^description#'" + TelmeDor.escapeSql(glbObj.expndesc) + "'&tcenterdepositetbl^cid#'" + glbObj.cid + "'" + 
							"&tcenterdepositetbl^mode#'" + glbObj.trans_mode + "'&tcenterdepositetbl^checkno#'" + glbObj.check_no + "'&tcenterdepositetbl^checkdate#'" + glbObj.check_date + 
							"'&tcenterdepositetbl^bankname#'NA'&tcenterdepositetbl^ddno#'" + glbObj.dd_no + 
							"'&tcenterdepositetbl^dddate#'" + glbObj.dd_date + "'&tcenterdepositetbl^chalanno#'" + glbObj.challanno + 
							"'&tcenterdepositetbl^accountno#'NA'&tcenterdepositetbl^ifsccode#'NA'&tcenterdepositetbl^tdysdate#'" + glbObj.todays_date +
							"'&tcenterdepositetbl^status#'" + glbObj.dep_status + "'&tcenterdepositetbl^enttype#'"+glbObj.entry_type+"'&tcenterdepositetbl^epch#'"+glbObj.dep_epoch+"'&tcenterdepositetbl^fbankname#'"+glbObj.bank_name+"'&tcenterdepositetbl^faccountno#'"+glbObj.bank_account_no+"'&tcenterdepositetbl^fifsccode#'"+glbObj.ifsc_code+"'";
				}
				// For entry_type '0' the main bank columns take bank_name, bank_account_no and
				// ifsc_code, and the from columns take the *_cur source account. An entry_type
				// other than '0' or '1' leaves the string empty.
				if(glbObj.entry_type.equals("0"))
				{
					tlvStr = "tcenterdepositetbl^amount#'" + glbObj.expns_amnt + "'&tcenterdepositetbl^description#'" + TelmeDor.escapeSql(glbObj.expndesc) + "'&tcenterdepositetbl^cid#'" + glbObj.cid 
								+ "'" + "&tcenterdepositetbl^mode#'" + glbObj.trans_mode + "'&tcenterdepositetbl^checkno#'" + glbObj.check_no + "'&tcenterdepositetbl^checkdate#'" + 
								glbObj.check_date + "'&tcenterdepositetbl^bankname#'" + glbObj.bank_name + "'&tcenterdepositetbl^ddno#'" + glbObj.dd_no + 
								"'&tcenterdepositetbl^dddate#'" + glbObj.dd_date + "'&tcenterdepositetbl^chalanno#'" + glbObj.challanno + "'&tcenterdepositetbl^accountno#'" + glbObj.bank_account_no + 
								"'&tcenterdepositetbl^ifsccode#'" + glbObj.ifsc_code + "'&tcenterdepositetbl^tdysdate#'" + glbObj.todays_date + 
								"'&tcenterdepositetbl^status#'" + glbObj.dep_status + "'&tcenterdepositetbl^enttype#'"+glbObj.entry_type+"'&tcenterdepositetbl^epch#'"+glbObj.dep_epoch+"'&tcenterdepositetbl^fbankname#'"+glbObj.from_bank_name_cur+"'&tcenterdepositetbl^faccountno#'"+glbObj.from_account_cur+"'&tcenterdepositetbl^fifsccode#'"+glbObj.from_ifsc_cur+"'";
				}
			}
			else if(glbObj.add_deposit)
			{
				// cash_deposit combined with one source flag (internal, central_unit, other)
				// selects a block. These are separate ifs, so if more than one combination holds,
				// the later block's string replaces the earlier one.
				if(glbObj.cash_deposit && glbObj.internal)
				{
					// Internal cash deposit, written directly to the center deposit table with no
					// entry_type test, with the source account in the from columns.
					tlvStr = "tcenterdepositetbl^amount#'" + glbObj.expns_amnt + "'&tcenterdepositetbl^description#'" + TelmeDor.escapeSql(glbObj.expndesc) + "'&tcenterdepositetbl^cid#'" + glbObj.cid + "'" + "&tcenterdepositetbl^mode#'" + glbObj.trans_mode + "'&tcenterdepositetbl^checkno#'" + glbObj.check_no + "'&tcenterdepositetbl^checkdate#'" + glbObj.check_date
							+ "'&tcenterdepositetbl^bankname#'" + glbObj.bank_name + "'&tcenterdepositetbl^ddno#'" + glbObj.dd_no + 
							"'&tcenterdepositetbl^dddate#'" + glbObj.dd_date + "'&tcenterdepositetbl^chalanno#'" + glbObj.challanno + "'&tcenterdepositetbl^accountno#'" + glbObj.bank_account_no + 
							"'&tcenterdepositetbl^ifsccode#'" + glbObj.ifsc_code + "'&tcenterdepositetbl^tdysdate#'" + glbObj.todays_date + 
							"'&tcenterdepositetbl^cid#'" + glbObj.cid +  
							"'&tcenterdepositetbl^status#'" + glbObj.dep_status + "'&tcenterdepositetbl^enttype#'"+glbObj.entry_type+"'&tcenterdepositetbl^epch#'"+glbObj.dep_epoch+"'&tcenterdepositetbl^fbankname#'"+glbObj.from_bank_name_cur+"'&tcenterdepositetbl^faccountno#'"+glbObj.from_account_cur+"'&tcenterdepositetbl^fifsccode#'"+glbObj.from_ifsc_cur+"'";
				}
				// Both arms of the trans_mode check below build the same pair of strings, so a
				// change meant for either mode has to be made in both places. trans_mode must be
				// non-null here.
				if(glbObj.cash_deposit && glbObj.central_unit)
				{
					// Cash path. entry_type picks between the institution-side and center-side
					// rows described by the markers below.
					if(glbObj.trans_mode.equals("Cash"))
					{
						// entry_type '1' writes to tdepositetbl, keyed by selected_instid, with
						// cby 'Institution' and center name. entry_type '0' writes the matching
						// center row carrying instid, instname, batch id and batch name.
						if(glbObj.entry_type.equals("1"))
						{
							// institution side entry
							tlvStr = "tdepositetbl^amount#'" + glbObj.expns_amnt + "'&tdepositetbl^description#'" + TelmeDor.escapeSql(glbObj.expndesc) + "'&tdepositetbl^instid#'" + glbObj.selected_instid + 
								"'&tdepositetbl^mode#'" + glbObj.trans_mode + "'&tdepositetbl^checkno#'" + glbObj.check_no + "'&tdepositetbl^checkdate#'" + glbObj.check_date + 
								"'&tdepositetbl^bankname#'" + glbObj.bank_name + "'&tdepositetbl^ddno#'" + glbObj.dd_no + 
								"'&tdepositetbl^dddate#'" + glbObj.dd_date + "'&tdepositetbl^chalanno#'" + glbObj.challanno + "'&tdepositetbl^accountno#'" + 
								glbObj.bank_account_no + "'&tdepositetbl^ifsccode#'" + glbObj.ifsc_code + 
								"'&tdepositetbl^fbankname#'" + glbObj.from_bank_name_cur + "'&tdepositetbl^faccountno#'" + glbObj.from_account_cur + "'&tdepositetbl^fifsccode#'" + glbObj.from_ifsc_cur + "'&tdepositetbl^tdysdate#'" + glbObj.todays_date + 
								"'&tdepositetbl^status#'" + glbObj.dep_status + "'&tdepositetbl^cid#'" + glbObj.cid + "'&tdepositetbl^center#'"+glbObj.centername+"'&tdepositetbl^enttype#'"+glbObj.entry_type+"'&tdepositetbl^epch#'"+glbObj.dep_epoch+"'&tdepositetbl^cby#'Institution'"+"&tdepositetbl^batchid#'"+glbObj.batchid_cur+"'";					
						}
						// The center row lists epch twice, both times from dep_epoch, so the two
						// copies always hold the same value.
						if(glbObj.entry_type.equals("0"))
						{
							// central side entry
						tlvStr = "tcenterdepositetbl^amount#'" + glbObj.expns_amnt + "'&tcenterdepositetbl^description#'" + TelmeDor.escapeSql(glbObj.expndesc) + "'&tcenterdepositetbl^cid#'" + glbObj.cid + "'" + "&tcenterdepositetbl^mode#'" + glbObj.trans_mode + "'&tcenterdepositetbl^checkno#'" + glbObj.check_no + "'&tcenterdepositetbl^checkdate#'" + glbObj.check_date
								+ "'&tcenterdepositetbl^bankname#'" + glbObj.bank_name + "'&tcenterdepositetbl^ddno#'" + glbObj.dd_no + 
								"'&tcenterdepositetbl^dddate#'" + glbObj.dd_date + "'&tcenterdepositetbl^chalanno#'" + glbObj.challanno + "'&tcenterdepositetbl^accountno#'" + glbObj.bank_account_no + 
								"'&tcenterdepositetbl^ifsccode#'" + glbObj.ifsc_code + "'&tcenterdepositetbl^tdysdate#'" + glbObj.todays_date + "'&tcenterdepositetbl^instid#'"+ glbObj.selected_instid+
								"'&tcenterdepositetbl^status#'" + glbObj.dep_status + "'&tcenterdepositetbl^instname#'"+glbObj.instname_cur+"'&tcenterdepositetbl^enttype#'"+glbObj.entry_type+"'&tcenterdepositetbl^epch#'"+glbObj.dep_epoch+"'&tcenterdepositetbl^fbankname#'"+glbObj.from_bank_name_cur+"'&tcenterdepositetbl^faccountno#'"+glbObj.from_account_cur+"'&tcenterdepositetbl^fifsccode#'"+glbObj.from_ifsc_cur+"'&tcenterdepositetbl^epch#'"+glbObj.dep_epoch+"'"+"&tcenterdepositetbl^cby#'Institution'"+"&tcenterdepositetbl^batchid#'"+glbObj.batchid_cur+"'"+"&tcenterdepositetbl^batch#'"+glbObj.batch_name_cur+"'";
						}
					}
					else
					{
						// Non-Cash arm. Its institution-side string matches the Cash arm's string.
						if(glbObj.entry_type.equals("1"))
						{
							// institution side entry
							tlvStr = "tdepositetbl^amount#'" + glbObj.expns_amnt + "'&tdepositetbl^description#'" + TelmeDor.escapeSql(glbObj.expndesc) + "'&tdepositetbl^instid#'" + glbObj.selected_instid + 
								"'&tdepositetbl^mode#'" + glbObj.trans_mode + "'&tdepositetbl^checkno#'" + glbObj.check_no + "'&tdepositetbl^checkdate#'" + glbObj.check_date + 
								"'&tdepositetbl^bankname#'" + glbObj.bank_name + "'&tdepositetbl^ddno#'" + glbObj.dd_no + 
								"'&tdepositetbl^dddate#'" + glbObj.dd_date + "'&tdepositetbl^chalanno#'" + glbObj.challanno + "'&tdepositetbl^accountno#'" + 
								glbObj.bank_account_no + "'&tdepositetbl^ifsccode#'" + glbObj.ifsc_code + 
								"'&tdepositetbl^fbankname#'" + glbObj.from_bank_name_cur + "'&tdepositetbl^faccountno#'" + glbObj.from_account_cur + "'&tdepositetbl^fifsccode#'" + glbObj.from_ifsc_cur + "'&tdepositetbl^tdysdate#'" + glbObj.todays_date + 
								"'&tdepositetbl^status#'" + glbObj.dep_status + "'&tdepositetbl^cid#'" + glbObj.cid + "'&tdepositetbl^center#'"+glbObj.centername+"'&tdepositetbl^enttype#'"+glbObj.entry_type+"'&tdepositetbl^epch#'"+glbObj.dep_epoch+"'&tdepositetbl^cby#'Institution'"+"&tdepositetbl^batchid#'"+glbObj.batchid_cur+"'";					
						}
						// The non-Cash center-side string is also identical to the Cash one above.
						if(glbObj.entry_type.equals("0"))
						{
							// central side entry
						tlvStr = "tcenterdepositetbl^amount#'" + glbObj.expns_amnt + "'&tcenterdepositetbl^description#'" + TelmeDor.escapeSql(glbObj.expndesc) + "'&tcenterdepositetbl^cid#'" + glbObj.cid + "'" + "&tcenterdepositetbl^mode#'" + glbObj.trans_mode + "'&tcenterdepositetbl^checkno#'" + glbObj.check_no + "'&tcenterdepositetbl^checkdate#'" + glbObj.check_date
								+ "'&tcenterdepositetbl^bankname#'" + glbObj.bank_name + "'&tcenterdepositetbl^ddno#'" + glbObj.dd_no + 
								"'&tcenterdepositetbl^dddate#'" + glbObj.dd_date + "'&tcenterdepositetbl^chalanno#'" + glbObj.challanno + "'&tcenterdepositetbl^accountno#'" + glbObj.bank_account_no + 
								"'&tcenterdepositetbl^ifsccode#'" + glbObj.ifsc_code + "'&tcenterdepositetbl^tdysdate#'" + glbObj.todays_date + "'&tcenterdepositetbl^instid#'"+ glbObj.selected_instid+
								"'&tcenterdepositetbl^status#'" + glbObj.dep_status + "'&tcenterdepositetbl^instname#'"+glbObj.instname_cur+"'&tcenterdepositetbl^enttype#'"+glbObj.entry_type+"'&tcenterdepositetbl^epch#'"+glbObj.dep_epoch+"'&tcenterdepositetbl^fbankname#'"+glbObj.from_bank_name_cur+"'&tcenterdepositetbl^faccountno#'"+glbObj.from_account_cur+"'&tcenterdepositetbl^fifsccode#'"+glbObj.from_ifsc_cur+"'&tcenterdepositetbl^epch#'"+glbObj.dep_epoch+"'"+"&tcenterdepositetbl^cby#'Institution'"+"&tcenterdepositetbl^batchid#'"+glbObj.batchid_cur+"'"+"&tcenterdepositetbl^batch#'"+glbObj.batch_name_cur+"'";
						}
					}
				}
				// Non-cash transfer for the central unit. The institution row ('1') matches the
				// cash form, while the center row ('0') records the source account in bankname,
				// accountno and ifsccode, sets the from columns to '-', and puts the receiving
				// account in the tbankname, taccountno and tifsccode columns.
				if(!glbObj.cash_deposit && glbObj.central_unit)
				{
					// entry_type '1' builds the institution-side row, with the same layout as the
					// cash form.
					if(glbObj.entry_type.equals("1"))
					{
						// institution side entry
						tlvStr = "tdepositetbl^amount#'" + glbObj.expns_amnt + "'&tdepositetbl^description#'" + TelmeDor.escapeSql(glbObj.expndesc) + "'&tdepositetbl^instid#'" + glbObj.selected_instid + 
							"'&tdepositetbl^mode#'" + glbObj.trans_mode + "'&tdepositetbl^checkno#'" + glbObj.check_no + "'&tdepositetbl^checkdate#'" + glbObj.check_date + 
							"'&tdepositetbl^bankname#'" + glbObj.bank_name + "'&tdepositetbl^ddno#'" + glbObj.dd_no + 
							"'&tdepositetbl^dddate#'" + glbObj.dd_date + "'&tdepositetbl^chalanno#'" + glbObj.challanno + "'&tdepositetbl^accountno#'" + 
							glbObj.bank_account_no + "'&tdepositetbl^ifsccode#'" + glbObj.ifsc_code + 
							"'&tdepositetbl^fbankname#'" + glbObj.from_bank_name_cur + "'&tdepositetbl^faccountno#'" + glbObj.from_account_cur + "'&tdepositetbl^fifsccode#'" + glbObj.from_ifsc_cur + "'&tdepositetbl^tdysdate#'" + glbObj.todays_date + 
							"'&tdepositetbl^status#'" + glbObj.dep_status + "'&tdepositetbl^cid#'" + glbObj.cid + "'&tdepositetbl^center#'"+glbObj.centername+"'&tdepositetbl^enttype#'"+glbObj.entry_type+"'&tdepositetbl^epch#'"+glbObj.dep_epoch+"'&tdepositetbl^cby#'Institution'"+"&tdepositetbl^batchid#'"+glbObj.batchid_cur+"'";					
				}
					// Receiving account fields: bank_name, bank_account_no and ifsc_code go to the
					// t* columns, and from_*_cur goes to the main ones.
					if(glbObj.entry_type.equals("0"))
					{
					// central side entry
						tlvStr = "tcenterdepositetbl^amount#'" + glbObj.expns_amnt + "'&tcenterdepositetbl^description#'" + TelmeDor.escapeSql(glbObj.expndesc) + "'&tcenterdepositetbl^cid#'" + glbObj.cid +"'&tcenterdepositetbl^mode#'" + glbObj.trans_mode + "'&tcenterdepositetbl^checkno#'" + glbObj.check_no + "'&tcenterdepositetbl^checkdate#'" + glbObj.check_date 
							+ "'&tcenterdepositetbl^bankname#'" + glbObj.from_bank_name_cur + "'&tcenterdepositetbl^ddno#'" + glbObj.dd_no + 
							"'&tcenterdepositetbl^dddate#'" + glbObj.dd_date + "'&tcenterdepositetbl^chalanno#'" + glbObj.challanno + "'&tcenterdepositetbl^accountno#'" + glbObj.from_account_cur + 
							"'&tcenterdepositetbl^ifsccode#'" + glbObj.from_ifsc_cur + "'&tcenterdepositetbl^tdysdate#'" + glbObj.todays_date + "'&tcenterdepositetbl^instid#'"+ glbObj.selected_instid+
							"'&tcenterdepositetbl^status#'" + glbObj.dep_status + "'&tcenterdepositetbl^instname#'"+glbObj.instname_cur+"'&tcenterdepositetbl^enttype#'"+glbObj.entry_type+"'&tcenterdepositetbl^epch#'"+glbObj.dep_epoch+"'&tcenterdepositetbl^fbankname#'"+"-"+"'&tcenterdepositetbl^faccountno#'"+"-"+"'&tcenterdepositetbl^fifsccode#'"+"-"+"'&tcenterdepositetbl^tbankname#'"+glbObj.bank_name+"'&tcenterdepositetbl^taccountno#'"+glbObj.bank_account_no+"'&tcenterdepositetbl^tifsccode#'"+glbObj.ifsc_code+"'&tcenterdepositetbl^epch#'"+glbObj.dep_epoch+"'"+"&tcenterdepositetbl^cby#'Institution'"+"&tcenterdepositetbl^batchid#'"+glbObj.batchid_cur+"'"+"&tcenterdepositetbl^batch#'"+glbObj.batch_name_cur+"'";
					}
				}
				// Non-cash internal transfer. Both entry types write center rows. '1' keeps the
				// from columns filled, and '0' swaps to '-' in the from columns and the receiving
				// account in the t* columns, mirroring the central-unit layout.
				if(!glbObj.cash_deposit && glbObj.internal)
				{
					// entry_type '1' writes the main bank columns from bank_name and the from
					// columns from the *_cur source.
					if(glbObj.entry_type.equals("1"))
					{
					tlvStr = "tcenterdepositetbl^amount#'" + glbObj.expns_amnt + "'&tcenterdepositetbl^description#'" + TelmeDor.escapeSql(glbObj.expndesc) + "'&tcenterdepositetbl^cid#'" + glbObj.cid + "'" + "&tcenterdepositetbl^mode#'" + glbObj.trans_mode + "'&tcenterdepositetbl^checkno#'" + glbObj.check_no + "'&tcenterdepositetbl^checkdate#'" + glbObj.check_date
						+ "'&tcenterdepositetbl^bankname#'" + glbObj.bank_name + "'&tcenterdepositetbl^ddno#'" + glbObj.dd_no + 
						"'&tcenterdepositetbl^dddate#'" + glbObj.dd_date + "'&tcenterdepositetbl^chalanno#'" + glbObj.challanno + "'&tcenterdepositetbl^accountno#'" + glbObj.bank_account_no + 
						"'&tcenterdepositetbl^ifsccode#'" + glbObj.ifsc_code + "'&tcenterdepositetbl^tdysdate#'" + glbObj.todays_date + "'&tcenterdepositetbl^instid#'"+ glbObj.selected_instid+
						"'&tcenterdepositetbl^status#'" + glbObj.dep_status + "'&tcenterdepositetbl^instname#'"+glbObj.instname_cur+"'&tcenterdepositetbl^enttype#'"+glbObj.entry_type+"'&tcenterdepositetbl^epch#'"+glbObj.dep_epoch+"'&tcenterdepositetbl^fbankname#'"+glbObj.from_bank_name_cur+"'&tcenterdepositetbl^faccountno#'"+glbObj.from_account_cur+"'&tcenterdepositetbl^fifsccode#'"+glbObj.from_ifsc_cur+"'";
					}
					// entry_type '0' takes the layout of the central-unit '0' row but leaves out
					// cby and the batch columns.
					if(glbObj.entry_type.equals("0"))
					{
					tlvStr = "tcenterdepositetbl^amount#'" + glbObj.expns_amnt + "'&tcenterdepositetbl^description#'" + TelmeDor.escapeSql(glbObj.expndesc) + "'&tcenterdepositetbl^cid#'" + glbObj.cid + "'" + "&tcenterdepositetbl^mode#'" + glbObj.trans_mode + "'&tcenterdepositetbl^checkno#'" + glbObj.check_no + "'&tcenterdepositetbl^checkdate#'" + glbObj.check_date
						+ "'&tcenterdepositetbl^bankname#'" + glbObj.from_bank_name_cur + "'&tcenterdepositetbl^ddno#'" + glbObj.dd_no + 
						"'&tcenterdepositetbl^dddate#'" + glbObj.dd_date + "'&tcenterdepositetbl^chalanno#'" + glbObj.challanno + "'&tcenterdepositetbl^accountno#'" + glbObj.from_account_cur + 
						"'&tcenterdepositetbl^ifsccode#'" + glbObj.from_ifsc_cur + "'&tcenterdepositetbl^tdysdate#'" + glbObj.todays_date + "'&tcenterdepositetbl^instid#'"+ glbObj.selected_instid+
						"'&tcenterdepositetbl^status#'" + glbObj.dep_status + "'&tcenterdepositetbl^instname#'"+glbObj.instname_cur+"'&tcenterdepositetbl^enttype#'"+glbObj.entry_type+"'&tcenterdepositetbl^epch#'"+glbObj.dep_epoch+"'&tcenterdepositetbl^fbankname#'"+"-"+"'&tcenterdepositetbl^faccountno#'"+"-"+"'&tcenterdepositetbl^fifsccode#'"+"-"+"'&tcenterdepositetbl^tbankname#'"+glbObj.bank_name+"'&tcenterdepositetbl^taccountno#'"+glbObj.bank_account_no+"'&tcenterdepositetbl^tifsccode#'"+glbObj.ifsc_code+"'";
					}
				}
				// The 'other' source ignores entry_type and writes a single center row. The cash
				// form keeps the source account in the from columns.
				if(glbObj.cash_deposit && glbObj.other)
				{
					// Column layout matches the internal cash form, plus instid and instname.
					tlvStr = "tcenterdepositetbl^amount#'" + glbObj.expns_amnt + "'&tcenterdepositetbl^description#'" + TelmeDor.escapeSql(glbObj.expndesc) + "'&tcenterdepositetbl^cid#'" + glbObj.cid + "'" + "&tcenterdepositetbl^mode#'" + glbObj.trans_mode + "'&tcenterdepositetbl^checkno#'" + glbObj.check_no + "'&tcenterdepositetbl^checkdate#'" + glbObj.check_date
						+ "'&tcenterdepositetbl^bankname#'" + glbObj.bank_name + "'&tcenterdepositetbl^ddno#'" + glbObj.dd_no + 
						"'&tcenterdepositetbl^dddate#'" + glbObj.dd_date + "'&tcenterdepositetbl^chalanno#'" + glbObj.challanno + "'&tcenterdepositetbl^accountno#'" + glbObj.bank_account_no + 
						"'&tcenterdepositetbl^ifsccode#'" + glbObj.ifsc_code + "'&tcenterdepositetbl^tdysdate#'" + glbObj.todays_date + "'&tcenterdepositetbl^instid#'"+ glbObj.selected_instid+
						"'&tcenterdepositetbl^status#'" + glbObj.dep_status + "'&tcenterdepositetbl^instname#'"+glbObj.instname_cur+"'&tcenterdepositetbl^enttype#'"+glbObj.entry_type+"'&tcenterdepositetbl^epch#'"+glbObj.dep_epoch+"'&tcenterdepositetbl^fbankname#'"+glbObj.from_bank_name_cur+"'&tcenterdepositetbl^faccountno#'"+glbObj.from_account_cur+"'&tcenterdepositetbl^fifsccode#'"+glbObj.from_ifsc_cur+"'";
				}
				// The non-cash 'other' form uses the '-' from columns and the t* receiving
				// columns, like the other non-cash center rows.
				if(!glbObj.cash_deposit && glbObj.other)
				{
					tlvStr = "tcenterdepositetbl^amount#'" + glbObj.expns_amnt + "'&tcenterdepositetbl^description#'" + TelmeDor.escapeSql(glbObj.expndesc) + "'&tcenterdepositetbl^cid#'" + glbObj.cid + "'" + "&tcenterdepositetbl^mode#'" + glbObj.trans_mode + "'&tcenterdepositetbl^checkno#'" + glbObj.check_no + "'&tcenterdepositetbl^checkdate#'" + glbObj.check_date
							+ "'&tcenterdepositetbl^bankname#'" + glbObj.from_bank_name_cur + "'&tcenterdepositetbl^ddno#'" + glbObj.dd_no + 
							"'&tcenterdepositetbl^dddate#'" + glbObj.dd_date + "'&tcenterdepositetbl^chalanno#'" + glbObj.challanno + "'&tcenterdepositetbl^accountno#'" + glbObj.from_account_cur + 
							"'&tcenterdepositetbl^ifsccode#'" + glbObj.from_ifsc_cur + "'&tcenterdepositetbl^tdysdate#'" + glbObj.todays_date + "'&tcenterdepositetbl^instid#'"+ glbObj.selected_instid+
							"'&tcenterdepositetbl^status#'" + glbObj.dep_status + "'&tcenterdepositetbl^instname#'"+glbObj.instname_cur+"'&tcenterdepositetbl^enttype#'"+glbObj.entry_type+"'&tcenterdepositetbl^epch#'"+glbObj.dep_epoch+"'&tcenterdepositetbl^fbankname#'"+"-"+"'&tcenterdepositetbl^faccountno#'"+"-"+"'&tcenterdepositetbl^fifsccode#'"+"-"+"'&tcenterdepositetbl^tbankname#'"+glbObj.bank_name+"'&tcenterdepositetbl^taccountno#'"+glbObj.bank_account_no+"'&tcenterdepositetbl^tifsccode#'"+glbObj.ifsc_code+"'";
				}
			}
			else if(glbObj.delete_cash_deposit)
			{
				// Filter-only: every center deposit of cid dated strictly after todays_date. Rows
				// on that date itself are kept. Type 25's check_deposit counts exactly this set.
				tlvStr="tcenterdepositetbl^1_tdysdate_?#>"+"\'"+glbObj.todays_date+"\'"+"&tcenterdepositetbl^2_cid_?$#="+"\'"+glbObj.cid+"\'";
			}
			
			else if(glbObj.delete_cash_withdrawl)
			{
				// The same date cut on the petty withdrawal table, which type 25's
				// check_withdrawal counts.
				tlvStr="tcenterpettywithdrawltbl^1_tdysdate_?#>"+"\'"+glbObj.todays_date+"\'"+"&tcenterpettywithdrawltbl^2_cid_?$#="+"\'"+glbObj.cid+"\'";
			}
			else
			{
				// expense transaction entry
				if(glbObj.entry_type.equals("1"))
				{
					// Expense insert for entry_type '1'. It is the only form that records
					// rvsexpnstransid from rev_expns_transid, the column get_sum_rev_amount later
					// totals. tvia is filled from tag_via, which the tag spend sums filter on.
					tlvStr = "tcenterexpnstranstbl^amount#'" + glbObj.expns_amnt + "'&tcenterexpnstranstbl^cid#'" + glbObj.cid + "'"
                	+ "&tcenterexpnstranstbl^tdysdate#'" + glbObj.todays_date + "'&tcenterexpnstranstbl^year#'" + glbObj.expnyear + "'&tcenterexpnstranstbl^description#'" + TelmeDor.escapeSql(glbObj.expndesc) + "'"
                	+ "&tcenterexpnstranstbl^type#'" + glbObj.expns_type + "'&tcenterexpnstranstbl^mode#'" + glbObj.trans_mode + "'&tcenterexpnstranstbl^checkno#'" + glbObj.check_no + "'&tcenterexpnstranstbl^checkdate#'" + glbObj.check_date
                	+ "'&tcenterexpnstranstbl^bankname#'" + glbObj.bank_name + "'&tcenterexpnstranstbl^ddno#'" + glbObj.dd_no + "'"
                	+ "&tcenterexpnstranstbl^dddate#'" + glbObj.dd_date + "'&tcenterexpnstranstbl^chalanno#'" + glbObj.challanno + "'&tcenterexpnstranstbl^accountno#'" + glbObj.bank_account_no +
                	"'&tcenterexpnstranstbl^ifsccode#'" + glbObj.ifsc_code + "'&tcenterexpnstranstbl^buyeeid#'" +
                	glbObj.buyeeid_cur + "'&tcenterexpnstranstbl^buyname#'" + TelmeDor.escapeSql(glbObj.buyee_name) + "'&tcenterexpnstranstbl^vandorid#'" + glbObj.vendorid_cur + 
                	"'&tcenterexpnstranstbl^vendorname#'" + TelmeDor.escapeSql(glbObj.vendorname_cur) + "'&tcenterexpnstranstbl^enttype#'"+glbObj.entry_type+"'&tcenterexpnstranstbl^exptype#'"+glbObj.exp_type+"'&"+"tcenterexpnstranstbl^expnstypeid#'"+glbObj.exp_type_id+	"'&tcenterexpnstranstbl^rvsexpnstransid#'"+glbObj.rev_expns_transid+"'&tcenterexpnstranstbl^jexpnstransid#'"+glbObj.jexpns_transid+"'"+"&tcenterexpnstranstbl^tvia#'"+glbObj.tag_via+"'";
				}
				
				// entry_type '0' and '2' share one template that omits rvsexpnstransid. Any other
				// value leaves the string empty even though req_type is already 609.
				if(glbObj.entry_type.equals("0") || glbObj.entry_type.equals("2"))
				{
					// buyname and vendorname are escaped, while the ids, amounts and dates are
					// quoted as they stand.
					tlvStr = "tcenterexpnstranstbl^amount#'" + glbObj.expns_amnt + "'&tcenterexpnstranstbl^cid#'" + glbObj.cid + "'"
                	+ "&tcenterexpnstranstbl^tdysdate#'" + glbObj.todays_date + "'&tcenterexpnstranstbl^year#'" + glbObj.expnyear + "'&tcenterexpnstranstbl^description#'" + TelmeDor.escapeSql(glbObj.expndesc) + "'"
                	+ "&tcenterexpnstranstbl^type#'" + glbObj.expns_type + "'&tcenterexpnstranstbl^mode#'" + glbObj.trans_mode + "'&tcenterexpnstranstbl^checkno#'" + glbObj.check_no + "'&tcenterexpnstranstbl^checkdate#'" + glbObj.check_date
                	+ "'&tcenterexpnstranstbl^bankname#'" + glbObj.bank_name + "'&tcenterexpnstranstbl^ddno#'" + glbObj.dd_no + "'"
                	+ "&tcenterexpnstranstbl^dddate#'" + glbObj.dd_date + "'&tcenterexpnstranstbl^chalanno#'" + glbObj.challanno + "'&tcenterexpnstranstbl^accountno#'" + glbObj.bank_account_no +
                	"'&tcenterexpnstranstbl^ifsccode#'" + glbObj.ifsc_code + "'&tcenterexpnstranstbl^buyeeid#'" +
                	glbObj.buyeeid_cur + "'&tcenterexpnstranstbl^buyname#'" + TelmeDor.escapeSql(glbObj.buyee_name) + "'&tcenterexpnstranstbl^vandorid#'" + glbObj.vendorid_cur + 
                	"'&tcenterexpnstranstbl^vendorname#'" + TelmeDor.escapeSql(glbObj.vendorname_cur) + "'&tcenterexpnstranstbl^enttype#'"+glbObj.entry_type+"'&tcenterexpnstranstbl^exptype#'"+glbObj.exp_type+"'&"+"tcenterexpnstranstbl^expnstypeid#'"+glbObj.exp_type_id+	"'&tcenterexpnstranstbl^jexpnstransid#'"+glbObj.jexpns_transid+"'"+"&tcenterexpnstranstbl^tvia#'"+glbObj.tag_via+"'";
				}
			}	
		}
		
		else if(type == 25)
		{
			// Counts deposits or petty withdrawals of cid dated after todays_date, matching the
			// rows the type 24 delete strings would remove. With neither flag set the result is
			// empty.
			if(glbObj.check_deposit)
			{
				// count(*) fills the single output slot. The '>' filter has no '=' part, so it is
				// a strict comparison.
				tlvStr="tcenterdepositetbl.1_count(*)#?&tcenterdepositetbl.1_tdysdate_?#>"+"\'"+glbObj.todays_date+"\'"+"&tcenterdepositetbl.2_cid_?$#="+"\'"+glbObj.cid+"\'";				
			}
			else if(glbObj.check_withdrawal)
			{
				// Petty withdrawal counterpart, on tcenterpettywithdrawltbl.
				tlvStr="tcenterpettywithdrawltbl.1_count(*)#?&tcenterpettywithdrawltbl.1_tdysdate_?#>"+"\'"+glbObj.todays_date+"\'"+"&tcenterpettywithdrawltbl.2_cid_?$#="+"\'"+glbObj.cid+"\'";				
			}
		}
		
		else if(type == 26)
		{
			// Single-sum queries for center cash and bank book balances. opening_balance sums
			// everything dated strictly before frm_dt, otherwise the sum covers frm_dt to tll_dt
			// inclusive. particular picks the table: 'Cash/Bank Transfer' deposits, 'exp' expenses
			// of exp_typ_cur, or 'withdrawls' petty withdrawals for entry_type '0' and
			// withdrawal-type expenses for '1'.
			if(glbObj.cash_book_report)
			{
				// Opening balance: each query uses '<' on frm_dt, so a row dated on the first day
				// of the range counts in the range sum, not here.
				if(glbObj.opening_balance)
				{
					if(glbObj.particular.equals("Cash/Bank Transfer"))
					{
						// Cash deposits need mode 'Cash', status '1' and the current entry_type,
						// so each entry_type value needs its own call.
						tlvStr = "tcenterdepositetbl.1_sum(amount)#?&tcenterdepositetbl.1_cid_?#='"+glbObj.cid+
							"'&tcenterdepositetbl.2_enttype_?$#='"+glbObj.entry_type+"'&tcenterdepositetbl.3_tdysdate_?$#<'"+glbObj.frm_dt+"'&tcenterdepositetbl.4_mode_?$#='Cash'&tcenterdepositetbl.5_status_?$#='"+"1"+"'";
					}
						
					// Expense sums add the exp_typ_cur filter and keep the mode 'Cash'
					// restriction.
					if(glbObj.particular.equals("exp"))
					{
						tlvStr = "tcenterexpnstranstbl.1_sum(amount)#?&tcenterexpnstranstbl.1_cid_?#='"+glbObj.cid+
						"'&tcenterexpnstranstbl.2_enttype_?$#='"+glbObj.entry_type+"'&tcenterexpnstranstbl.3_exptype_?$#='"+glbObj.exp_typ_cur+"'&tcenterexpnstranstbl.4_tdysdate_?$#<'"+glbObj.frm_dt+"'&tcenterexpnstranstbl.5_mode_?$#='Cash'";				
					}
												
					// With entry_type '0' the petty withdrawal table is summed, and that query has
					// no entry_type filter of its own.
					if(glbObj.particular.equals("withdrawls") && glbObj.entry_type.equals("0"))
					{
						tlvStr = "tcenterpettywithdrawltbl.1_sum(amount)#?&tcenterpettywithdrawltbl.1_cid_?#='"+glbObj.cid+"'&tcenterpettywithdrawltbl.2_tdysdate_?$#<'"+glbObj.frm_dt+"'&tcenterpettywithdrawltbl.3_mode_?$#='Cash'";										
					}
					// With entry_type '1' the 'withdrawls' sum reads the expense table instead,
					// filtered by enttype.
					if(glbObj.particular.equals("withdrawls") && glbObj.entry_type.equals("1"))
					{
						tlvStr = "tcenterexpnstranstbl.1_sum(amount)#?&tcenterexpnstranstbl.1_cid_?#='"+glbObj.cid+"'&tcenterexpnstranstbl.2_enttype_?$#='"+glbObj.entry_type+"'&tcenterexpnstranstbl.3_tdysdate_?$#<'"+glbObj.frm_dt+"'&tcenterexpnstranstbl.4_mode_?$#='Cash'";
					}
				}	

				// for entered date
				else
				{
					if(glbObj.particular.equals("Cash/Bank Transfer"))
					{
						// The same deposit filters as the opening-balance form, with the inclusive
						// bracketed date range in place of the '<' bound.
						tlvStr = "tcenterdepositetbl.1_sum(amount)#?&tcenterdepositetbl.1_cid_?#='"+glbObj.cid+
							"'&tcenterdepositetbl.2_enttype_?$#='"+glbObj.entry_type+"'&tcenterdepositetbl.3_(tdysdate_?$#>='"+glbObj.frm_dt+"'&tcenterdepositetbl.4_tdysdate_?$#<='"+glbObj.tll_dt+"')&tcenterdepositetbl.5_mode_?$#='Cash'&tcenterdepositetbl.6_status_?$#='"+"1"+"'";
					}

					// Range form of the expense sum.
					if(glbObj.particular.equals("exp"))
					{
						tlvStr = "tcenterexpnstranstbl.1_sum(amount)#?&tcenterexpnstranstbl.1_cid_?#='"+glbObj.cid+
								"'&tcenterexpnstranstbl.2_enttype_?$#='"+glbObj.entry_type+"'&tcenterexpnstranstbl.3_exptype_?$#='"+glbObj.exp_typ_cur+"'&tcenterexpnstranstbl.4_(tdysdate_?$#>='"+glbObj.frm_dt+"'&tcenterexpnstranstbl.5_tdysdate_?$#<='"+glbObj.tll_dt+"')&tcenterexpnstranstbl.5_mode_?$#='Cash'";				
					}

					if(glbObj.particular.equals("withdrawls") && glbObj.entry_type.equals("0"))
					{
						// Range form of the petty withdrawal sum, built with cid and the date
						// range as its filters.
						tlvStr = "tcenterpettywithdrawltbl.1_sum(amount)#?&tcenterpettywithdrawltbl.1_cid_?#='"+glbObj.cid+"'&tcenterpettywithdrawltbl.2_(tdysdate_?$#>='"+glbObj.frm_dt+"'&tcenterpettywithdrawltbl.3_tdysdate_?$#<='"+glbObj.tll_dt+"')";										
					}
					if(glbObj.particular.equals("withdrawls") && glbObj.entry_type.equals("1"))
					{
						tlvStr = "tcenterexpnstranstbl.1_sum(amount)#?&tcenterexpnstranstbl.1_cid_?#='"+glbObj.cid+"'&tcenterexpnstranstbl.2_enttype_?$#='"+glbObj.entry_type+"'&tcenterexpnstranstbl.3_(tdysdate_?$#>='"+glbObj.frm_dt+"'&tcenterexpnstranstbl.4_tdysdate_?$#<='"+glbObj.tll_dt+"')&tcenterexpnstranstbl.5_mode_?$#='Cash'";
					}
				}
			}
				
			// Bank book sums tie every table to bank_name_cur and account_cur, and exclude mode
			// 'Cash' wherever the table is filtered by mode. The petty withdrawal forms filter on
			// bank and account only. These two outer ifs are complementary, so exactly one runs.
			if(!glbObj.cash_book_report)
			{
				if(glbObj.opening_balance)
				{
					if(glbObj.particular.equals("Cash/Bank Transfer"))
					{
						// Deposits credited to the selected account before frm_dt, with status '1'
						// and the current entry_type.
						tlvStr = "tcenterdepositetbl.1_sum(amount)#?&tcenterdepositetbl.1_cid_?#='"+glbObj.cid+"'&tcenterdepositetbl.2_tdysdate_?$#<'"+glbObj.frm_dt+"'&tcenterdepositetbl.3_bankname_?$#='"+glbObj.bank_name_cur+"'&tcenterdepositetbl.4_accountno_?$#='"+glbObj.account_cur+"'&tcenterdepositetbl.5_mode_?$#!='Cash'&tcenterdepositetbl.6_status_?$#='"+"1"+"'&tcenterdepositetbl.7_enttype_?$#='"+glbObj.entry_type+"'";
					}
					if(glbObj.particular.equals("exp"))
					{
						tlvStr = "tcenterexpnstranstbl.1_sum(amount)#?&tcenterexpnstranstbl.1_cid_?#='"+glbObj.cid+"'&tcenterexpnstranstbl.2_enttype_?$#='"+glbObj.entry_type+"'&tcenterexpnstranstbl.3_exptype_?$#='"+glbObj.exp_typ_cur+"'&tcenterexpnstranstbl.4_tdysdate_?$#<'"+glbObj.frm_dt+"'&tcenterexpnstranstbl.5_mode_?$#!='Cash'&tcenterexpnstranstbl.6_bankname_?$#='"+glbObj.bank_name_cur+"'&tcenterexpnstranstbl.7_accountno_?$#='"+glbObj.account_cur+"'";				
					}
					if(glbObj.particular.equals("withdrawls") && glbObj.entry_type.equals("0"))
					{
						// The petty withdrawal table is matched by bank name and account without a
						// mode test.
						tlvStr = "tcenterpettywithdrawltbl.1_sum(amount)#?&tcenterpettywithdrawltbl.1_cid_?#='"+glbObj.cid+"'&tcenterpettywithdrawltbl.2_tdysdate_?$#<'"+glbObj.frm_dt+"'&tcenterpettywithdrawltbl.3_bankname_?$#='"+glbObj.bank_name_cur+"'&tcenterpettywithdrawltbl.4_accountno_?$#='"+glbObj.account_cur+"'";										
					}
					if(glbObj.particular.equals("withdrawls") && glbObj.entry_type.equals("1"))
					{
						tlvStr = "tcenterexpnstranstbl.1_sum(amount)#?&tcenterexpnstranstbl.1_cid_?#='"+glbObj.cid+"'&tcenterexpnstranstbl.2_enttype_?$#='"+glbObj.entry_type+"'&tcenterexpnstranstbl.3_tdysdate_?$#<'"+glbObj.frm_dt+"'&tcenterexpnstranstbl.4_mode_?$#!='Cash'&tcenterexpnstranstbl.5_bankname_?$#='"+glbObj.bank_name_cur+"'&tcenterexpnstranstbl.6_accountno_?$#='"+glbObj.account_cur+"'";
					}
				}	
				// for date range
				else
				{
					if(glbObj.particular.equals("Cash/Bank Transfer"))
					{
						// Range form of the bank deposit sum. The remaining bank-book range forms
						// follow the same pattern.
						tlvStr = "tcenterdepositetbl.1_sum(amount)#?&tcenterdepositetbl.1_cid_?#='"+glbObj.cid+"'&tcenterdepositetbl.2_(tdysdate_?$#>='"+glbObj.frm_dt+"'&tcenterdepositetbl.3_tdysdate_?$#<='"+glbObj.tll_dt+"')&tcenterdepositetbl.4_bankname_?$#='"+glbObj.bank_name_cur+"'&tcenterdepositetbl.5_accountno_?$#='"+glbObj.account_cur+"'&tcenterdepositetbl.6_mode_?$#!='Cash'&tcenterdepositetbl.7_status_?$#='"+"1"+"'&tcenterdepositetbl.8_enttype_?$#='"+glbObj.entry_type+"'";
					}

					if(glbObj.particular.equals("exp"))
					{
						tlvStr = "tcenterexpnstranstbl.1_sum(amount)#?&tcenterexpnstranstbl.1_cid_?#='"+glbObj.cid+"'&tcenterexpnstranstbl.2_enttype_?$#='"+glbObj.entry_type+"'&tcenterexpnstranstbl.3_exptype_?$#='"+glbObj.exp_typ_cur+"'&tcenterexpnstranstbl.4_(tdysdate_?$#>='"+glbObj.frm_dt+"'&tcenterexpnstranstbl.5_tdysdate_?$#<='"+glbObj.tll_dt+"')&tcenterexpnstranstbl.6_mode_?$#!='Cash'&tcenterexpnstranstbl.7_bankname_?$#='"+glbObj.bank_name_cur+"'&tcenterexpnstranstbl.8_accountno_?$#='"+glbObj.account_cur+"'";	
					}

					if(glbObj.particular.equals("withdrawls") && glbObj.entry_type.equals("0"))
					{
						tlvStr = "tcenterpettywithdrawltbl.1_sum(amount)#?&tcenterpettywithdrawltbl.1_cid_?#='"+glbObj.cid+"'&tcenterpettywithdrawltbl.2_(tdysdate_?$#>='"+glbObj.frm_dt+"'&tcenterpettywithdrawltbl.3_tdysdate_?$#<='"+glbObj.tll_dt+"')&tcenterpettywithdrawltbl.4_bankname_?$#='"+glbObj.bank_name_cur+"'&tcenterpettywithdrawltbl.5_accountno_?$#='"+glbObj.account_cur+"'";						
					}
					if(glbObj.particular.equals("withdrawls") && glbObj.entry_type.equals("1"))
					{
						tlvStr = "tcenterexpnstranstbl.1_sum(amount)#?&tcenterexpnstranstbl.1_cid_?#='"+glbObj.cid+"'&tcenterexpnstranstbl.2_enttype_?$#='"+glbObj.entry_type+"'&tcenterexpnstranstbl.3_(tdysdate_?$#>='"+glbObj.frm_dt+"'&tcenterexpnstranstbl.4_tdysdate_?$#<='"+glbObj.tll_dt+"')&tcenterexpnstranstbl.5_mode_?$#!='Cash'&tcenterexpnstranstbl.6_bankname_?$#='"+glbObj.bank_name_cur+"'&tcenterexpnstranstbl.7_accountno_?$#='"+glbObj.account_cur+"'";
					}
				}					
			}				
		}
		
		else if(type == 27)
		{
			// Center deposits. get_sum_tags totals the tag amounts already assigned to deposit
			// dpid_curr; that field is separate from dpid_cur, which types 16 and 29 use.
			// Otherwise all deposit columns for cid come back, and req_type becomes 608.
			if(glbObj.get_sum_tags)
			{
				// This path sets no req_type and uses the '.' separator.
				tlvStr = "tcenterexpnstagtbl.1_sum(tamount)#?&tcenterexpnstagtbl.1_dpid_?#='"+glbObj.dpid_curr+"'";
			}
			else
			{
				glbObj.req_type = 608;
				// With load_by_all set every deposit of cid is returned. Otherwise
				// glbObj.condition_tuple is appended verbatim after the cid filter, so it must
				// already be written in this string syntax.
				if(glbObj.load_by_all)
					tlvStr = "tcenterdepositetbl^1_dpid#?&tcenterdepositetbl^2_description#?&tcenterdepositetbl^3_amount#?&tcenterdepositetbl^4_cid#?&tcenterdepositetbl^5_mode#?&tcenterdepositetbl^6_checkno#?&tcenterdepositetbl^7_checkdate#?&tcenterdepositetbl^8_bankname#?&tcenterdepositetbl^9_ddno#?&tcenterdepositetbl^9a_dddate#?&tcenterdepositetbl^9b_chalanno#?&tcenterdepositetbl^9c_accountno#?&tcenterdepositetbl^9d_ifsccode#?&tcenterdepositetbl^9e_tdysdate#?&tcenterdepositetbl^9f_status#?&tcenterdepositetbl^9g_cby#?&tcenterdepositetbl^9h_instname#?&tcenterdepositetbl^9i_payername#?&tcenterdepositetbl^9j_enttype#?&tcenterdepositetbl^9k_instid#?&tcenterdepositetbl^9l_epch#?&tcenterdepositetbl^9m_fbankname#?&tcenterdepositetbl^9n_faccountno#?&tcenterdepositetbl^9o_fifsccode#?&tcenterdepositetbl^9p_payerid#?&tcenterdepositetbl^9q_tbankname#?&tcenterdepositetbl^9r_taccountno#?&tcenterdepositetbl^9s_tifsccode#?&tcenterdepositetbl^1_cid_?#='"+glbObj.cid+"'";
				else if(!glbObj.load_by_all)
					tlvStr = "tcenterdepositetbl^1_dpid#?&tcenterdepositetbl^2_description#?&tcenterdepositetbl^3_amount#?&tcenterdepositetbl^4_cid#?&tcenterdepositetbl^5_mode#?&tcenterdepositetbl^6_checkno#?&tcenterdepositetbl^7_checkdate#?&tcenterdepositetbl^8_bankname#?&tcenterdepositetbl^9_ddno#?&tcenterdepositetbl^9a_dddate#?&tcenterdepositetbl^9b_chalanno#?&tcenterdepositetbl^9c_accountno#?&tcenterdepositetbl^9d_ifsccode#?&tcenterdepositetbl^9e_tdysdate#?&tcenterdepositetbl^9f_status#?&tcenterdepositetbl^9g_cby#?&tcenterdepositetbl^9h_instname#?&tcenterdepositetbl^9i_payername#?&tcenterdepositetbl^9j_enttype#?&tcenterdepositetbl^9k_instid#?&tcenterdepositetbl^9l_epch#?&tcenterdepositetbl^9m_fbankname#?&tcenterdepositetbl^9n_faccountno#?&tcenterdepositetbl^9o_fifsccode#?&tcenterdepositetbl^9p_payerid#?&tcenterdepositetbl^9q_tbankname#?&tcenterdepositetbl^9r_taccountno#?&tcenterdepositetbl^9s_tifsccode#?&tcenterdepositetbl^1_cid_?#='"+glbObj.cid+"'" + glbObj.condition_tuple;
			}
		}
		
		else if(type == 28)
		{
			// Employee and center transaction writes as an else-if chain: creating the login user
			// comes first, then the employee row, then the two updates. With no flag set the
			// default is a center transaction insert with req_type 609.
			if(glbObj.create_emp_as_user)
			{
				// Creates the login row from the employee's name, contact number, Aadhaar and PAN.
				// Type 29's get_usrid_by_mobno selects usrid by the same emp_contact_no value.
				tlvStr = "tusertbl.usrname#'" + TelmeDor.escapeSql(glbObj.emp_name) + "'&tusertbl.mobno#'" + glbObj.emp_contact_no + "'&tusertbl.password#'" + 
				glbObj.emp_contact_no + "'&tusertbl.contactno#'" + glbObj.emp_contact_no + "'&tusertbl.status#'1'&tusertbl.phint#'xyz'&tusertbl.adhar#'" + glbObj.emp_aadhar + "'&tusertbl.pan#'" + glbObj.emp_pan + "'";
			}
			else if(glbObj.create_emp)
			{
				// The employee row links to a user through emp_usrid and is written with status
				// '1'.
				tlvStr = "temptbl.empname#'" + TelmeDor.escapeSql(glbObj.emp_name) + "'&temptbl.contactno#'" + glbObj.emp_contact_no + "'&temptbl.aadharno#'" +
				glbObj.emp_aadhar + "'&temptbl.panno#'" + glbObj.emp_pan + "'&temptbl.usrid#'" + glbObj.emp_usrid + "'&temptbl.cid#'" + 
				glbObj.cid + "'&temptbl.status#'1'";
			}
			else if(glbObj.update_emp_info)
			{
				// Updates name, Aadhaar and PAN in the employee table for emp_usrid_cur within
				// cid. The contact number is not changed here but is in the user-table update
				// below.
				tlvStr = "temptbl.empname#='" + TelmeDor.escapeSql(glbObj.emp_name) + "'&temptbl.aadharno#='" + glbObj.emp_aadhar + "'&temptbl.panno#='" + glbObj.emp_pan + "'&temptbl.1_usrid_?#='"+glbObj.emp_usrid_cur+"'&temptbl.2_cid_?$#='"+glbObj.cid+"'";
			}
			else if(glbObj.update_emp_info_usertbl)
			{
				// Keyed by usrid alone, since the user table carries no cid.
				tlvStr = "tusertbl.usrname#='" + TelmeDor.escapeSql(glbObj.emp_name) + "'&tusertbl.pan#='" + glbObj.emp_pan + "'&tusertbl.adhar#='" + glbObj.emp_aadhar + "'&tusertbl.contactno#='" + glbObj.emp_contact_no + "'&tusertbl.1_usrid_?#='"+glbObj.emp_usrid_cur+"'";
			}
			else
			{
				// center transaction entry
				glbObj.req_type = 609;
				// Center transaction insert built from the *_cur fields (centerid_cur, date_cur,
				// amount_cur and the payment details). Only the remark is escaped.
				tlvStr = "tcentertranstbl^cid#'"+glbObj.centerid_cur+"'&tcentertranstbl^transdate#'"+glbObj.date_cur+"'&tcentertranstbl^feespaid#'"+glbObj.amount_cur+
				"'&tcentertranstbl^mode#'"+glbObj.trans_mode_cur+"'&tcentertranstbl^checkno#'"+glbObj.checkno_cur+
				"'&tcentertranstbl^checkdate#'"+glbObj.checkdate_cur+"'&tcentertranstbl^bankname#'"+glbObj.bankname_cur+
				"'&tcentertranstbl^ddno#'"+glbObj.ddno_cur+"'&tcentertranstbl^dddate#'"+glbObj.dddate_cur+
				"'&tcentertranstbl^chalanno#'"+glbObj.chalanno_cur+"'&tcentertranstbl^accountno#'"+glbObj.accno_cur+
				"'&tcentertranstbl^ifsccode#'"+glbObj.ifsccode_cur+"'&tcentertranstbl^remark#'"+TelmeDor.escapeSql(glbObj.desc_cur)+
				"'&tcentertranstbl^instid#'"+glbObj.instid_cur+"'";	
			}	
		}
		
		else if(type == 29)
		{
			// Reads: usrid by mobile number, all center tags, institution expense types,
			// employees, or by default the tags of deposit dpid_cur. This is an else-if chain, so
			// the first true flag wins.
			if(glbObj.get_usrid_by_mobno)
			{
				// Matches the mobile number exactly as stored in emp_contact_no.
				tlvStr = "tusertbl.1_usrid#?&tusertbl.1_mobno_?#="+"'"+glbObj.emp_contact_no+"'";	
			}
			
			else if(glbObj.get_all_tags)
			{
				// Every tag of cid, with the same columns the default branch returns for one
				// deposit.
				tlvStr = "tcenterexpnstagtbl.1_etid#?&tcenterexpnstagtbl.2_tamount#?&tcenterexpnstagtbl.3_purpose#?&tcenterexpnstagtbl.4_cid#?&tcenterexpnstagtbl.5_tdate#?&tcenterexpnstagtbl.6_tvia#?&tcenterexpnstagtbl.7_tbank#?&tcenterexpnstagtbl.8_tacntno#?&tcenterexpnstagtbl.9_tifsc#?&tcenterexpnstagtbl.9a_petty#?&tcenterexpnstagtbl.1_cid_?#='"+glbObj.cid+"'";	
			}
			else if(glbObj.get_expense_types)
			{
				// Reads institution-side expense types by cid. distinct(type) occupies the first
				// output slot.
				tlvStr = "tinstexpnstypetbl.1_distinct(type)#?&tinstexpnstypetbl.2_expnstypeid#?&tinstexpnstypetbl.1_cid_?#='"+glbObj.cid+"'";
			}
			else if(glbObj.get_employees)
			{
				// Employee list for cid, including the UAN and ESN columns that type 30 writes.
				tlvStr = "temptbl.1_empid#?&temptbl.2_empname#?&temptbl.3_contactno#?&temptbl.4_aadharno#?&temptbl.5_panno#?&temptbl.6_status#?&temptbl.7_usrid#?&temptbl.8_cid#?&temptbl.9_uanno#?&temptbl.9a_esnno#?&temptbl.1_cid_?#='"+glbObj.cid+"'";	
			}
			
			else
			{	
				// tags of the selected deposit
				tlvStr = "tcenterexpnstagtbl.1_etid#?&tcenterexpnstagtbl.2_tamount#?&tcenterexpnstagtbl.3_purpose#?&tcenterexpnstagtbl.4_cid#?&tcenterexpnstagtbl.5_tdate#?&tcenterexpnstagtbl.6_tvia#?&tcenterexpnstagtbl.7_tbank#?&tcenterexpnstagtbl.8_tacntno#?&tcenterexpnstagtbl.9_tifsc#?&tcenterexpnstagtbl.9a_petty#?&tcenterexpnstagtbl.1_dpid_?#='"+glbObj.dpid_cur+"'";		
			}
		}
		
		else if(type == 72)
		{
			// Unfiltered listing of route columns. It reads no glbObj field.
			tlvStr = "troutetbl.1_tripfrom#?&troutetbl.2_tripto#?&troutetbl.3_routid#?&troutetbl.4_starttime#?&troutetbl.5_endtime#?&troutetbl.7_rtype#?&troutetbl.8_tripcost#?";
		}
		
		else if(type == 109)
		{
			// Scholarship records for the student in sch_stuid_cur.
			tlvStr = "tscholarshiptbl.1_schid#?&tscholarshiptbl.2_schtype#?&tscholarshiptbl.3_appdate#?&tscholarshiptbl.4_sancstatus#?&tscholarshiptbl.5_sancdate#?&tscholarshiptbl.6_sancamount#?&tscholarshiptbl.7_chqno#?&tscholarshiptbl.8_chqdate#?&tscholarshiptbl.9_bankname#?&tscholarshiptbl.9a_dispersestatus#?&tscholarshiptbl.9b_dispamount#?&tscholarshiptbl.9c_remamount#?&tscholarshiptbl.1_studid_?#='"+glbObj.sch_stuid_cur+"'";
		}
		
		else if(type == 839)
		{
			// Default salary structure inserts for the organisation cid, with batchid fixed at -1.
			// These are independent ifs, so with several flags set only the last true block's
			// insert is returned. Type 34 builds the same three strings.
			glbObj.req_type = 609;
			
			if(glbObj.add_std_ctc_dist)
			{
				// CTC split: basic+DA, HRA, CA and MA values are written as given.
				tlvStr = "tstdctcdisttbl^orgid#'"+glbObj.cid+"'&tstdctcdisttbl^batchid#'"+(-1)+"'&tstdctcdisttbl^basicda#'"+glbObj.basic_da+"'&tstdctcdisttbl^hra#'"+glbObj.hra+"'&tstdctcdisttbl^ca#'"+glbObj.ca+"'&tstdctcdisttbl^ma#'"+glbObj.ma+"'";
			}
			if(glbObj.add_empl_ded)
			{
				tlvStr = "tstdempdeducttbl^orgid#'"+glbObj.cid+"'&tstdempdeducttbl^pf#'"+glbObj.pf+"'&tstdempdeducttbl^esi#'"+glbObj.esi+"'&tstdempdeducttbl^pt#'"+glbObj.pt+"'&tstdempdeducttbl^lwf#'"+glbObj.lwf+"'&tstdempdeducttbl^batchid#'"+(-1)+"'";
			}
			if(glbObj.add_emplr_ded)
			{
				tlvStr = "tstdemprdeducttbl^orgid#'"+glbObj.cid+"'&tstdemprdeducttbl^pf#'"+glbObj.e_pf+"'&tstdemprdeducttbl^esi#'"+glbObj.e_esi+"'&tstdemprdeducttbl^gratuity#'"+glbObj.e_grat+"'&tstdemprdeducttbl^bonus#'"+glbObj.e_bonus+"'&tstdemprdeducttbl^batchid#'"+(-1)+"'";
			}
		}
		
		else if(type == 840)
		{
			// Reads of the three tables written by types 839 and 34, with req_type 608. The
			// employee-deduction read also returns securitydep, which neither insert writes.
			glbObj.req_type = 608;
			
			if(glbObj.get_std_ctc_dist)
			{
				tlvStr = "tstdctcdisttbl^1_basicda#?&tstdctcdisttbl^2_hra#?&tstdctcdisttbl^3_ca#?&tstdctcdisttbl^4_ma#?&tstdctcdisttbl^1_orgid_?#='"+glbObj.cid+"'";
			}
			if(glbObj.get_empl_ded)
			{
				// Independent ifs, so when several flags are set the employer-deduction read,
				// placed last, wins.
				tlvStr = "tstdempdeducttbl^1_pf#?&tstdempdeducttbl^2_esi#?&tstdempdeducttbl^3_pt#?&tstdempdeducttbl^4_lwf#?&tstdempdeducttbl^5_securitydep#?&tstdempdeducttbl^1_orgid_?#='"+glbObj.cid+"'";
			}
			if(glbObj.get_emplr_ded)
			{
				tlvStr = "tstdemprdeducttbl^1_pf#?&tstdemprdeducttbl^2_esi#?&tstdemprdeducttbl^3_gratuity#?&tstdemprdeducttbl^4_bonus#?&tstdemprdeducttbl^1_orgid_?#='"+glbObj.cid+"'";
			}
		}
		
		else if(type == 30)
		{
			// The same employee writes as type 28, but create_emp and update_emp_info also carry
			// UAN and ESN numbers. There is no default branch, so with none of the flags set the
			// string is empty.
			if(glbObj.create_emp_as_user)
			{
				tlvStr = "tusertbl.usrname#'" + TelmeDor.escapeSql(glbObj.emp_name) + "'&tusertbl.mobno#'" + glbObj.emp_contact_no + "'&tusertbl.password#'" + 
				glbObj.emp_contact_no + "'&tusertbl.contactno#'" + glbObj.emp_contact_no + "'&tusertbl.status#'1'&tusertbl.phint#'xyz'&tusertbl.adhar#'" + glbObj.emp_aadhar + "'&tusertbl.pan#'" + glbObj.emp_pan + "'";
			}
			else if(glbObj.create_emp)
			{
				// UAN and ESN come from emp_uan_no and emp_esn_no.
				tlvStr = "temptbl.empname#'" + TelmeDor.escapeSql(glbObj.emp_name) + "'&temptbl.contactno#'" + glbObj.emp_contact_no + "'&temptbl.aadharno#'" +
				glbObj.emp_aadhar + "'&temptbl.panno#'" + glbObj.emp_pan + "'&temptbl.usrid#'" + glbObj.emp_usrid + "'&temptbl.cid#'" + 
				glbObj.cid + "'&temptbl.status#'1'&temptbl.uanno#'" +glbObj.emp_uan_no+"'&temptbl.esnno#'" +glbObj.emp_esn_no+"'";
			}
			else if(glbObj.update_emp_info)
			{
				// Updates name, Aadhaar, UAN, ESN and PAN for one employee in cid.
				tlvStr = "temptbl.empname#='" + TelmeDor.escapeSql(glbObj.emp_name) + "'&temptbl.aadharno#='" + glbObj.emp_aadhar + "'&temptbl.uanno#='" + glbObj.emp_uan_no + "'&temptbl.esnno#='" + glbObj.emp_esn_no + "'&temptbl.panno#='" + glbObj.emp_pan + "'&temptbl.1_usrid_?#='"+glbObj.emp_usrid_cur+"'&temptbl.2_cid_?$#='"+glbObj.cid+"'";
			}
			else if(glbObj.update_emp_info_usertbl)
			{
				tlvStr = "tusertbl.usrname#='" + TelmeDor.escapeSql(glbObj.emp_name) + "'&tusertbl.pan#='" + glbObj.emp_pan + "'&tusertbl.adhar#='" + glbObj.emp_aadhar + "'&tusertbl.contactno#='" + glbObj.emp_contact_no + "'&tusertbl.1_usrid_?#='"+glbObj.emp_usrid_cur+"'";
			}	
		}
		else if(type == 31)
		{	
			// CTC lookups for one employee (orgid, roleid and usrid), with req_type 608 on both
			// paths.
			glbObj.req_type = 608;
			if(glbObj.get_active_ctc)
			{
				// Returns only ctc for rows whose status is '1'.
				tlvStr = "tteacherctctbl^1_ctc#?&tteacherctctbl^1_orgid_?#='"+glbObj.cid+"'&tteacherctctbl^2_roleid_?$#='"+glbObj.emp_id_cur+"'&tteacherctctbl^3_usrid_?$#='"+glbObj.emp_usrid_cur+"'&tteacherctctbl^4_status_?$#='"+1+"'";
			}
			
			else
			{
				// Returns ctc, status and ctcid for every row of that employee.
				tlvStr = "tteacherctctbl^1_ctc#?&tteacherctctbl^2_status#?&tteacherctctbl^3_ctcid#?&tteacherctctbl^1_orgid_?#='"+glbObj.cid+"'&tteacherctctbl^2_roleid_?$#='"+glbObj.emp_id_cur+"'&tteacherctctbl^3_usrid_?$#='"+glbObj.emp_usrid_cur+"'";	
			}				
		}
		else if(type == 32)
		{
			// CTC writes with req_type 609. deactivate_ctc sets status to ctc_stat on every CTC
			// row of the employee, update_ctc_stat changes one row by ctcid, and the default
			// inserts active_ctc as a new row with status 1 and batchid -1.
			glbObj.req_type = 609;
			if(glbObj.deactivate_ctc)
			{
				// No ctcid filter, so all matching rows for that org, role and user get the same
				// status.
				tlvStr = "tteacherctctbl^status#='"+glbObj.ctc_stat+"'&tteacherctctbl^1_orgid_?#='"+glbObj.cid+"'&tteacherctctbl^2_roleid_?$#='"+glbObj.emp_id_cur+"'&tteacherctctbl^3_usrid_?$#='"+glbObj.emp_usrid_cur+"'";
			}
			
			else if(glbObj.update_ctc_stat)
			{
				tlvStr = "tteacherctctbl^status#='"+glbObj.ctc_stat+"'&tteacherctctbl^1_ctcid_?#='"+glbObj.ctcid_cur+"'";
			}
			
			
			else
			{	
				tlvStr = "tteacherctctbl^ctc#'"+glbObj.active_ctc+"'&tteacherctctbl^roleid#'"+glbObj.emp_id_cur+"'&tteacherctctbl^orgid#'"+glbObj.cid+"'&tteacherctctbl^status#'"+1+"'&tteacherctctbl^batchid#'"+(-1)+"'&tteacherctctbl^usrid#'"+glbObj.emp_usrid_cur+"'";
			}
		}
		
		else if(type == 33)
		{
			glbObj.req_type = 609;
			
			// One payroll row: every earned_* component, the deduction totals, net salary, payment
			// details and the employer side (epf, eesi, gratuity, bonus) are written as given.
			// Nothing is computed here, so totded, etotded and netsal must already agree with the
			// components in glbObj. verticle and role are fixed as 'central' and 'employee'.
			tlvStr = "tpayrolltbl^verticle#'central'&tpayrolltbl^roleid#'"
					+glbObj.emp_id_cur+"'&tpayrolltbl^role#'employee'&tpayrolltbl^usrid#'"+
					glbObj.emp_usrid_cur+"'&tpayrolltbl^gross#'"+glbObj.earned_ctc+"'&tpayrolltbl^basicda#'"+
					glbObj.earned_basic_da+"'&tpayrolltbl^hra#'"+glbObj.earned_hra+"'&tpayrolltbl^ca#'"+
					glbObj.earned_ca+"'&tpayrolltbl^ma#'"+
					glbObj.earned_ma+"'&tpayrolltbl^sa#'"+glbObj.earned_spl+"'&tpayrolltbl^nodays#'"+
					glbObj.tot_working_days+"'&tpayrolltbl^arrears#'"+glbObj.earned_arrears+"'&tpayrolltbl^pf#'"+
					glbObj.earned_pf+"'&tpayrolltbl^esi#'"+
					glbObj.earned_esi+"'&tpayrolltbl^pt#'"+glbObj.earned_pt+"'&tpayrolltbl^tds#'"+glbObj.earned_tds+
					"'&tpayrolltbl^otherded#'"+
					glbObj.earned_other_ded+"'&tpayrolltbl^lwf#'"+glbObj.earned_lwf+"'&tpayrolltbl^totded#'"+glbObj.total_ded+"'&tpayrolltbl^netsal#'"+glbObj.net_sal+"'&tpayrolltbl^reldate#'"+glbObj.rel_date+
					"'&tpayrolltbl^month#'"+glbObj.month+"'&tpayrolltbl^mode#'"+glbObj.trans_mode+
					"'&tpayrolltbl^bankname#'"+glbObj.bank_name+"'&tpayrolltbl^checkno#'"+glbObj.check_no+"'&tpayrolltbl^checkdate#'"+glbObj.check_date+
					"'&tpayrolltbl^ddno#'"+glbObj.dd_no+"'&tpayrolltbl^dddate#'"+glbObj.dd_date+
					"'&tpayrolltbl^chalanno#'"+glbObj.challanno+"'&tpayrolltbl^accountno#'"+glbObj.bank_account_no+
					"'&tpayrolltbl^ifsccode#'"+glbObj.ifsc_code+"'&tpayrolltbl^remark#'"+
					glbObj.remark+"'&tpayrolltbl^batchid#'"+(-1)+"'&tpayrolltbl^epf#'"+
					glbObj.earned_e_pf+"'&tpayrolltbl^eesi#'"+glbObj.earned_e_esi+"'&tpayrolltbl^gratuity#'"+
					glbObj.earned_gratuity+
					"'&tpayrolltbl^bonus#'"+glbObj.earned_bonus+"'&tpayrolltbl^etotded#'"+
					glbObj.e_total_ded+"'&tpayrolltbl^orgid#'"+
					glbObj.cid+"'&tpayrolltbl^uanno#'"+glbObj.uan_no+"'&tpayrolltbl^esino#'"+glbObj.esi_no+"'&tpayrolltbl^ctc#'"+
					glbObj.active_ctc+"'&tpayrolltbl^etid#'"+glbObj.et_id_cur+"'";
		}
		
		else if(type == 34)
		{
			// Same three independent inserts as type 839, also with req_type 609.
			glbObj.req_type = 609;
			
			if(glbObj.add_std_ctc_dist)
			{
				tlvStr = "tstdctcdisttbl^orgid#'"+glbObj.cid+"'&tstdctcdisttbl^batchid#'"+(-1)+"'&tstdctcdisttbl^basicda#'"+glbObj.basic_da+"'&tstdctcdisttbl^hra#'"+glbObj.hra+"'&tstdctcdisttbl^ca#'"+glbObj.ca+"'&tstdctcdisttbl^ma#'"+glbObj.ma+"'";
			}
			if(glbObj.add_empl_ded)
			{
				tlvStr = "tstdempdeducttbl^orgid#'"+glbObj.cid+"'&tstdempdeducttbl^pf#'"+glbObj.pf+"'&tstdempdeducttbl^esi#'"+glbObj.esi+"'&tstdempdeducttbl^pt#'"+glbObj.pt+"'&tstdempdeducttbl^lwf#'"+glbObj.lwf+"'&tstdempdeducttbl^batchid#'"+(-1)+"'";	
			}
			
			if(glbObj.add_emplr_ded)
			{
				tlvStr = "tstdemprdeducttbl^orgid#'"+glbObj.cid+"'&tstdemprdeducttbl^pf#'"+glbObj.e_pf+"'&tstdemprdeducttbl^esi#'"+glbObj.e_esi+"'&tstdemprdeducttbl^gratuity#'"+glbObj.e_grat+"'&tstdemprdeducttbl^bonus#'"+glbObj.e_bonus+"'&tstdemprdeducttbl^batchid#'"+(-1)+"'";
			}	
		}
		
		else if(type == 35)
		{
			// Batch lookups for an institution.
			if(glbObj.ids_only)
			{
				// Lists the batch ids of instid with status 2. The 2 is spliced without quotes,
				// unlike most values here.
				tlvStr = "tbatchtbl.1_batchid#?&tbatchtbl.1_instid_?#="+"\'"+glbObj.instid+"\'"+"&tbatchtbl.2_status_?$#="+2;
			}	
			
			if(!glbObj.ids_only)
			{
				// Returns the whole batch row, including prevbatch, prev and next, for
				// batch_id_current.
				tlvStr = "tbatchtbl.1_batchid#?&tbatchtbl.2_status#?&tbatchtbl.3_year#?&tbatchtbl.4_prevbatch#?&tbatchtbl.5_instid#?&tbatchtbl.6_prev#?&tbatchtbl.7_next#?&tbatchtbl.1_batchid_?#="+"\'"+glbObj.batch_id_current+"\'";
			}		
		}
		
		else if(type == 36)
		{
			// Institution cash and bank book sums, mirroring type 26 but over student fee, other
			// fee, misc fee, expense, salary and deposit tables keyed by instid. Besides the
			// opening balance (before frm_dt) and the date range, cash_and_bank_book_by_year drops
			// the dates and sums everything in selected_batchid. No path here changes req_type.
			if(glbObj.cash_book_report)
			{
				// The opening-balance forms use no batch filter, only the '<' date bound.
				if(glbObj.opening_balance)
				{
					if(glbObj.particular.equals("admfee"))
					{
						// Admission fee payments count as cash when mode or mode2 is 'Cash'. The
						// two are grouped in parentheses, with the '_?+#' marker on mode2. Only
						// rows with lentry '1' are summed.
						tlvStr = "tstudfeestranstbl.1_sum(feespaid)#?&tstudfeestranstbl.1_instid_?#='"+glbObj.instid+"'&tstudfeestranstbl.2_enttype_?$#='"+glbObj.entry_type+"'&tstudfeestranstbl.3_transdate_?$#<'"+glbObj.frm_dt+"'&tstudfeestranstbl.4_lentry_?$#='"+1+"'&tstudfeestranstbl.5_(mode_?$#='Cash'&tstudfeestranstbl.6_mode2_?+#='Cash')";
						
					}
						
					if(glbObj.particular.equals("other"))
					{
						// Other fees are split by ptype_cur, so transport and hostel fees are
						// summed by separate calls.
						tlvStr = "tstudotherfeestranstbl.1_sum(feespaid)#?&tstudotherfeestranstbl.1_instid_?#='"+glbObj.instid+"'&tstudotherfeestranstbl.2_enttype_?$#='"+glbObj.entry_type+"'&tstudotherfeestranstbl.3_transdate_?$#<'"+glbObj.frm_dt+"'&tstudotherfeestranstbl.4_mode_?$#='Cash'"+"&tstudotherfeestranstbl.6_ptype_?$#='"+glbObj.ptype_cur+"'";				
					}
						
					if(glbObj.particular.equals("misc"))
					{
						// Misc fee opening balance, with mode 'Cash'.
						tlvStr = "tmiscfeetranstbl.1_sum(feespaid)#?&tmiscfeetranstbl.1_instid_?#='"+glbObj.instid+"'&tmiscfeetranstbl.2_enttype_?$#='"+glbObj.entry_type+"'&tmiscfeetranstbl.3_transdate_?$#<'"+glbObj.frm_dt+"'&tmiscfeetranstbl.4_mode_?$#='Cash'";				
					}
						
					if(glbObj.particular.equals("exp"))
					{
						// Institution expenses of exp_typ_cur.
						tlvStr = "texpnstranstbl.1_sum(amount)#?&texpnstranstbl.1_instid_?#='"+glbObj.instid+"'&texpnstranstbl.2_enttype_?$#='"+glbObj.entry_type+"'&texpnstranstbl.3_exptype_?$#='"+glbObj.exp_typ_cur+"'&texpnstranstbl.4_tdysdate_?$#<'"+glbObj.frm_dt+"'&texpnstranstbl.5_mode_?$#='Cash'";				
					}

					if(glbObj.particular.equals("cashtransfer"))
					{ 
						// Cash transfers need status '1' and the current entry_type.
						tlvStr = "tdepositetbl.1_sum(amount)#?&tdepositetbl.1_instid_?#='"+glbObj.instid+"'&tdepositetbl.2_mode_?$#='Cash'&tdepositetbl.3_tdysdate_?$#<'"+glbObj.frm_dt+"'&tdepositetbl.4_status_?$#='"+"1"+"'&tdepositetbl.5_enttype_?$#='"+glbObj.entry_type+"'";
					}
				}	

				// for the selected batch or date range
				else
				{
					// The particulars below test cash_and_bank_book_by_year. When it is set, only
					// selected_batchid bounds the rows, otherwise both the date range and the
					// batch do.
					if(glbObj.particular.equals("admfee"))
					{
						// The year form has no transdate filter, so it sums the whole batch.
						if(glbObj.cash_and_bank_book_by_year)
							tlvStr = "tstudfeestranstbl.1_sum(feespaid)#?&tstudfeestranstbl.1_instid_?#='"+glbObj.instid+"'&tstudfeestranstbl.2_enttype_?$#='"+glbObj.entry_type+"'&tstudfeestranstbl.3_lentry_?$#='"+1+"'&tstudfeestranstbl.4_batchid_?$#='"+glbObj.selected_batchid+"'&tstudfeestranstbl.5_(mode_?$#='Cash'&tstudfeestranstbl.6_mode2_?+#='Cash')";
							
						else
							tlvStr = "tstudfeestranstbl.1_sum(feespaid)#?&tstudfeestranstbl.1_instid_?#='"+glbObj.instid+"'&tstudfeestranstbl.2_enttype_?$#='"+glbObj.entry_type+"'&tstudfeestranstbl.3_(transdate_?$#>='"+glbObj.frm_dt+"'&tstudfeestranstbl.4_transdate_?$#<='"+glbObj.tll_dt+"')&tstudfeestranstbl.5_lentry_?$#='"+1+"'&tstudfeestranstbl.6_batchid_?$#='"+glbObj.selected_batchid+"'&tstudfeestranstbl.7_(mode_?$#='Cash'&tstudfeestranstbl.8_mode2_?+#='Cash')";
							
					}
						
					// Other-fee sums by ptype_cur, with the year and date-range forms as for
					// admission fees.
					if(glbObj.particular.equals("other"))
					{
						if(glbObj.cash_and_bank_book_by_year)
						tlvStr = "tstudotherfeestranstbl.1_sum(feespaid)#?&tstudotherfeestranstbl.1_instid_?#='"+glbObj.instid+"'&tstudotherfeestranstbl.2_enttype_?$#='"+glbObj.entry_type+"'&tstudotherfeestranstbl.3_mode_?$#='Cash'&tstudotherfeestranstbl.4_ptype_?$#='"+glbObj.ptype_cur+"'&tstudotherfeestranstbl.5_batchid_?$#='"+glbObj.selected_batchid+"'";
						
						else
							tlvStr = "tstudotherfeestranstbl.1_sum(feespaid)#?&tstudotherfeestranstbl.1_instid_?#='"+glbObj.instid+"'&tstudotherfeestranstbl.2_enttype_?$#='"+glbObj.entry_type+"'&tstudotherfeestranstbl.3_(transdate_?$#>='"+glbObj.frm_dt+"'&tstudotherfeestranstbl.4_transdate_?$#<='"+glbObj.tll_dt+"')&tstudotherfeestranstbl.5_mode_?$#='"+"Cash"+"'&tstudotherfeestranstbl.6_ptype_?$#='"+glbObj.ptype_cur+"'&tstudotherfeestranstbl.7_batchid_?$#='"+glbObj.selected_batchid+"'";
						
					}
					
					if(glbObj.particular.equals("misc"))
					{
						if(glbObj.cash_and_bank_book_by_year)
						tlvStr = "tmiscfeetranstbl.1_sum(feespaid)#?&tmiscfeetranstbl.1_instid_?#='"+glbObj.instid+"'&tmiscfeetranstbl.2_enttype_?$#='"+glbObj.entry_type+"'&tmiscfeetranstbl.3_mode_?$#='Cash'&tmiscfeetranstbl.4_batchid_?$#='"+glbObj.selected_batchid+"'";
						
						else
						tlvStr = "tmiscfeetranstbl.1_sum(feespaid)#?&tmiscfeetranstbl.1_instid_?#='"+glbObj.instid+"'&tmiscfeetranstbl.2_enttype_?$#='"+glbObj.entry_type+"'&tmiscfeetranstbl.3_(transdate_?$#>='"+glbObj.frm_dt+"'&tmiscfeetranstbl.4_transdate_?$#<='"+glbObj.tll_dt+"')&tmiscfeetranstbl.5_mode_?$#='Cash'&tmiscfeetranstbl.6_batchid_?$#='"+glbObj.selected_batchid+"'";
						
					}
						
					if(glbObj.particular.equals("exp"))
					{
						if(glbObj.cash_and_bank_book_by_year)
						tlvStr = "texpnstranstbl.1_sum(amount)#?&texpnstranstbl.1_instid_?#='"+glbObj.instid+"'&texpnstranstbl.2_enttype_?$#='"+glbObj.entry_type+"'&texpnstranstbl.3_exptype_?$#='"+glbObj.exp_typ_cur+"'&texpnstranstbl.4_mode_?$#='"+"Cash"+"'&texpnstranstbl.5_batchid_?$#='"+glbObj.selected_batchid+"'";				
						
						else
						tlvStr = "texpnstranstbl.1_sum(amount)#?&texpnstranstbl.1_instid_?#='"+glbObj.instid+"'&texpnstranstbl.2_enttype_?$#='"+glbObj.entry_type+"'&texpnstranstbl.3_exptype_?$#='"+glbObj.exp_typ_cur+"'&texpnstranstbl.4_(tdysdate_?$#>='"+glbObj.frm_dt+"'&texpnstranstbl.5_tdysdate_?$#<='"+glbObj.tll_dt+"')&texpnstranstbl.5_mode_?$#='"+"Cash"+"'&texpnstranstbl.6_batchid_?$#='"+glbObj.selected_batchid+"'";
						
					}

					if(glbObj.particular.equals("cashtransfer"))
					{ 
						if(glbObj.cash_and_bank_book_by_year)
						tlvStr = "tdepositetbl.1_sum(amount)#?&tdepositetbl.1_instid_?#='"+glbObj.instid+"'&tdepositetbl.2_mode_?$#='"+"Cash"+"'&tdepositetbl.3_batchid_?$#='"+glbObj.selected_batchid+"'&tdepositetbl.4_status_?$#='"+"1"+"'&tdepositetbl.5_enttype_?$#='"+glbObj.entry_type+"'";
						
						else
						tlvStr = "tdepositetbl.1_sum(amount)#?&tdepositetbl.1_instid_?#='"+glbObj.instid+"'&tdepositetbl.2_mode_?$#='"+"Cash"+"'&tdepositetbl.3_(tdysdate_?$#>='"+glbObj.frm_dt+"'&tdepositetbl.4_tdysdate_?$#<='"+glbObj.tll_dt+"')&tdepositetbl.5_batchid_?$#='"+glbObj.selected_batchid+"'&tdepositetbl.6_status_?$#='"+"1"+"'&tdepositetbl.7_enttype_?$#='"+glbObj.entry_type+"'";
					}
				}	
			}
				
			// Bank-side sums for the selected bank_name_cur and account_cur, excluding mode
			// 'Cash'. Only this side has a 'payroll' case.
			if(!glbObj.cash_book_report)
			{
				if(glbObj.opening_balance)
				{
					if(glbObj.particular.equals("admfee"))
					{
						// Admission fees into the account before frm_dt. Unlike the cash form,
						// mode2 is not tested here.
						tlvStr = "tstudfeestranstbl.1_sum(feespaid)#?&tstudfeestranstbl.1_instid_?#='"+glbObj.instid+"'&tstudfeestranstbl.2_enttype_?$#='"+glbObj.entry_type+"'&tstudfeestranstbl.3_transdate_?$#<'"+glbObj.frm_dt+"'&tstudfeestranstbl.4_mode_?$#!='"+"Cash"+"'&tstudfeestranstbl.5_bankname_?$#='"+glbObj.bank_name_cur+"'&tstudfeestranstbl.6_accountno_?$#='"+glbObj.account_cur+"'&tstudfeestranstbl.7_lentry_?$#='"+1+"'";
					}
						
					if(glbObj.particular.equals("other"))
					{
						tlvStr = "tstudotherfeestranstbl.1_sum(feespaid)#?&tstudotherfeestranstbl.1_instid_?#='"+glbObj.instid+"'&tstudotherfeestranstbl.2_enttype_?$#='"+glbObj.entry_type+"'&tstudotherfeestranstbl.3_transdate_?$#<'"+glbObj.frm_dt+"'&tstudotherfeestranstbl.4_mode_?$#!='"+"Cash"+"'&tstudotherfeestranstbl.5_bankname_?$#='"+glbObj.bank_name_cur+"'&tstudotherfeestranstbl.6_accountno_?$#='"+glbObj.account_cur+"'&tstudotherfeestranstbl.7_ptype_?$#='"+glbObj.ptype_cur+"'";				
					}
						
					if(glbObj.particular.equals("misc"))
					{
						tlvStr = "tmiscfeetranstbl.1_sum(feespaid)#?&tmiscfeetranstbl.1_instid_?#='"+glbObj.instid+"'&tmiscfeetranstbl.2_enttype_?$#='"+glbObj.entry_type+"'&tmiscfeetranstbl.3_transdate_?$#<'"+glbObj.frm_dt+"'&tmiscfeetranstbl.4_mode_?$#!='"+"Cash"+"'&tmiscfeetranstbl.5_bankname_?$#='"+glbObj.bank_name_cur+"'&tmiscfeetranstbl.6_accountno_?$#='"+glbObj.account_cur+"'";				
					}
						
					if(glbObj.particular.equals("exp"))
					{
						tlvStr = "texpnstranstbl.1_sum(amount)#?&texpnstranstbl.1_instid_?#='"+glbObj.instid+"'&texpnstranstbl.2_enttype_?$#='"+glbObj.entry_type+"'&texpnstranstbl.3_exptype_?$#='"+glbObj.exp_typ_cur+"'&texpnstranstbl.4_tdysdate_?$#<'"+glbObj.frm_dt+"'&texpnstranstbl.5_mode_?$#!='"+"Cash"+"'&texpnstranstbl.6_bankname_?$#='"+glbObj.bank_name_cur+"'&texpnstranstbl.7_accountno_?$#='"+glbObj.account_cur+"'";				
					}
					
					// Salary appears only in the bank-book sums. A cash-book call with particular
					// 'payroll' builds nothing and ends at the fallback below.
					if(glbObj.particular.equals("payroll"))
					{
						// Salary rows are dated by reldate rather than transdate or tdysdate.
						tlvStr = "tsalarytbl.1_sum(amount)#?&tsalarytbl.1_instid_?#='"+glbObj.instid+"'&tsalarytbl.2_reldate_?$#<'"+glbObj.frm_dt+"'&tsalarytbl.3_mode_?$#!='"+"Cash"+"'&tsalarytbl.4_bankname_?$#='"+glbObj.bank_name_cur+"'&tsalarytbl.5_accountno_?$#='"+glbObj.account_cur+"'&tsalarytbl.6_enttype_?$#='"+glbObj.entry_type+"'";				
					}

					if(glbObj.particular.equals("cashtransfer"))
					{ 
						tlvStr = "tdepositetbl.1_sum(amount)#?&tdepositetbl.1_instid_?#='"+glbObj.instid+"'&tdepositetbl.2_tdysdate_?$#<'"+glbObj.frm_dt+"'&tdepositetbl.3_bankname_?$#='"+glbObj.bank_name_cur+"'&tdepositetbl.4_accountno_?$#='"+glbObj.account_cur+"'&tdepositetbl.5_mode_?$#!='Cash'&tdepositetbl.6_status_?$#='"+"1"+"'&tdepositetbl.7_enttype_?$#='"+glbObj.entry_type+"'";
					}
				}
				else
				{
					// Range or batch-year forms for the bank side, following the same split as the
					// cash side.
					if(glbObj.particular.equals("admfee"))
					{
						// Year form: the batch, bank and account filters without any date bounds.
						if(glbObj.cash_and_bank_book_by_year)
							tlvStr = "tstudfeestranstbl.1_sum(feespaid)#?&tstudfeestranstbl.1_instid_?#='"+glbObj.instid+"'&tstudfeestranstbl.2_enttype_?$#='"+glbObj.entry_type+"'&tstudfeestranstbl.3_mode_?$#!='"+"Cash"+"'&tstudfeestranstbl.4_bankname_?$#='"+glbObj.bank_name_cur+"'&tstudfeestranstbl.5_accountno_?$#='"+glbObj.account_cur+"'&tstudfeestranstbl.6_lentry_?$#='"+1+"'&tstudfeestranstbl.7_batchid_?$#='"+glbObj.selected_batchid+"'";
						
						else
							tlvStr = "tstudfeestranstbl.1_sum(feespaid)#?&tstudfeestranstbl.1_instid_?#='"+glbObj.instid+"'&tstudfeestranstbl.2_enttype_?$#='"+glbObj.entry_type+"'&tstudfeestranstbl.3_(transdate_?$#>='"+glbObj.frm_dt+"'&tstudfeestranstbl.4_transdate_?$#<='"+glbObj.tll_dt+"')&tstudfeestranstbl.5_mode_?$#!='"+"Cash"+"'&tstudfeestranstbl.6_bankname_?$#='"+glbObj.bank_name_cur+"'&tstudfeestranstbl.7_accountno_?$#='"+glbObj.account_cur+"'&tstudfeestranstbl.8_lentry_?$#='"+1+"'&tstudfeestranstbl.9_batchid_?$#='"+glbObj.selected_batchid+"'";						
					}
						
					if(glbObj.particular.equals("other"))
					{
						if(glbObj.cash_and_bank_book_by_year)
							tlvStr = "tstudotherfeestranstbl.1_sum(feespaid)#?&tstudotherfeestranstbl.1_instid_?#='"+glbObj.instid+"'&tstudotherfeestranstbl.2_enttype_?$#='"+glbObj.entry_type+"'&tstudotherfeestranstbl.3_mode_?$#!='"+"Cash"+"'&tstudotherfeestranstbl.4_bankname_?$#='"+glbObj.bank_name_cur+"'&tstudotherfeestranstbl.5_accountno_?$#='"+glbObj.account_cur+"'&tstudotherfeestranstbl.6_ptype_?$#='"+glbObj.ptype_cur+"'&tstudotherfeestranstbl.7_batchid_?$#='"+glbObj.selected_batchid+"'";
						
						else
							tlvStr = "tstudotherfeestranstbl.1_sum(feespaid)#?&tstudotherfeestranstbl.1_instid_?#='"+glbObj.instid+"'&tstudotherfeestranstbl.2_enttype_?$#='"+glbObj.entry_type+"'&tstudotherfeestranstbl.3_(transdate_?$#>='"+glbObj.frm_dt+"'&tstudotherfeestranstbl.4_transdate_?$#<='"+glbObj.tll_dt+"')&tstudotherfeestranstbl.5_mode_?$#!='"+"Cash"+"'&tstudotherfeestranstbl.6_bankname_?$#='"+glbObj.bank_name_cur+"'&tstudotherfeestranstbl.7_accountno_?$#='"+glbObj.account_cur+"'&tstudotherfeestranstbl.8_ptype_?$#='"+glbObj.ptype_cur+"'&tstudotherfeestranstbl.9_batchid_?$#='"+glbObj.selected_batchid+"'";				
					}
						
					if(glbObj.particular.equals("misc"))
					{
						if(glbObj.cash_and_bank_book_by_year)
							tlvStr = "tmiscfeetranstbl.1_sum(feespaid)#?&tmiscfeetranstbl.1_instid_?#='"+glbObj.instid+"'&tmiscfeetranstbl.2_enttype_?$#='"+glbObj.entry_type+"'&tmiscfeetranstbl.3_mode_?$#!='"+"Cash"+"'&tmiscfeetranstbl.4_bankname_?$#='"+glbObj.bank_name_cur+"'&tmiscfeetranstbl.5_accountno_?$#='"+glbObj.account_cur+"'&tmiscfeetranstbl.6_batchid_?$#='"+glbObj.selected_batchid+"'";
						
						else
							tlvStr = "tmiscfeetranstbl.1_sum(feespaid)#?&tmiscfeetranstbl.1_instid_?#='"+glbObj.instid+"'&tmiscfeetranstbl.2_enttype_?$#='"+glbObj.entry_type+"'&tmiscfeetranstbl.3_(transdate_?$#>='"+glbObj.frm_dt+"'&tmiscfeetranstbl.4_transdate_?$#<='"+glbObj.tll_dt+"')&tmiscfeetranstbl.5_mode_?$#!='"+"Cash"+"'&tmiscfeetranstbl.6_bankname_?$#='"+glbObj.bank_name_cur+"'&tmiscfeetranstbl.7_accountno_?$#='"+glbObj.account_cur+"'&tmiscfeetranstbl.8_batchid_?$#='"+glbObj.selected_batchid+"'";				
					}
						
					if(glbObj.particular.equals("exp"))
					{
						if(glbObj.cash_and_bank_book_by_year)
							tlvStr = "texpnstranstbl.1_sum(amount)#?&texpnstranstbl.1_instid_?#='"+glbObj.instid+"'&texpnstranstbl.2_enttype_?$#='"+glbObj.entry_type+"'&texpnstranstbl.3_exptype_?$#='"+glbObj.exp_typ_cur+"'&texpnstranstbl.4_mode_?$#!='"+"Cash"+"'&texpnstranstbl.5_bankname_?$#='"+glbObj.bank_name_cur+"'&texpnstranstbl.6_accountno_?$#='"+glbObj.account_cur+"'&texpnstranstbl.7_batchid_?$#='"+glbObj.selected_batchid+"'";
						
						else
							tlvStr = "texpnstranstbl.1_sum(amount)#?&texpnstranstbl.1_instid_?#='"+glbObj.instid+"'&texpnstranstbl.2_enttype_?$#='"+glbObj.entry_type+"'&texpnstranstbl.3_exptype_?$#='"+glbObj.exp_typ_cur+"'&texpnstranstbl.4_(tdysdate_?$#>='"+glbObj.frm_dt+"'&texpnstranstbl.5_tdysdate_?$#<='"+glbObj.tll_dt+"')&texpnstranstbl.6_mode_?$#!='"+"Cash"+"'&texpnstranstbl.7_bankname_?$#='"+glbObj.bank_name_cur+"'&texpnstranstbl.8_accountno_?$#='"+glbObj.account_cur+"'&texpnstranstbl.9_batchid_?$#='"+glbObj.selected_batchid+"'";				
					}
					
					if(glbObj.particular.equals("payroll"))
					{
						if(glbObj.cash_and_bank_book_by_year)
							tlvStr = "tsalarytbl.1_sum(amount)#?&tsalarytbl.1_instid_?#='"+glbObj.instid+"'&tsalarytbl.2_mode_?$#!='"+"Cash"+"'&tsalarytbl.3_bankname_?$#='"+glbObj.bank_name_cur+"'&tsalarytbl.4_accountno_?$#='"+glbObj.account_cur+"'&tsalarytbl.5_enttype_?$#='"+glbObj.entry_type+"'&tsalarytbl.6_batchid_?$#='"+glbObj.selected_batchid+"'";
						
						else
							tlvStr = "tsalarytbl.1_sum(amount)#?&tsalarytbl.1_instid_?#='"+glbObj.instid+"'&tsalarytbl.2_(reldate_?$#>='"+glbObj.frm_dt+"'&tsalarytbl.3_reldate_?$#<='"+glbObj.tll_dt+"')&tsalarytbl.4_mode_?$#!='"+"Cash"+"'&tsalarytbl.5_bankname_?$#='"+glbObj.bank_name_cur+"'&tsalarytbl.6_accountno_?$#='"+glbObj.account_cur+"'&tsalarytbl.7_enttype_?$#='"+glbObj.entry_type+"'&tsalarytbl.8_batchid_?$#='"+glbObj.selected_batchid+"'";				
					}

					if(glbObj.particular.equals("cashtransfer"))
					{ 
						if(glbObj.cash_and_bank_book_by_year)
							tlvStr = "tdepositetbl.1_sum(amount)#?&tdepositetbl.1_instid_?#='"+glbObj.instid+"'&tdepositetbl.2_bankname_?$#='"+glbObj.bank_name_cur+"'&tdepositetbl.3_accountno_?$#='"+glbObj.account_cur+"'&tdepositetbl.4_batchid_?$#='"+glbObj.selected_batchid+"'&tdepositetbl.5_mode_?$#!='Cash'&tdepositetbl.6_status_?$#='"+"1"+"'&tdepositetbl.7_enttype_?$#='"+glbObj.entry_type+"'";
						
						else
							tlvStr = "tdepositetbl.1_sum(amount)#?&tdepositetbl.1_instid_?#='"+glbObj.instid+"'&tdepositetbl.2_(tdysdate_?$#>='"+glbObj.frm_dt+"'&tdepositetbl.3_tdysdate_?$#<='"+glbObj.tll_dt+"')&tdepositetbl.4_bankname_?$#='"+glbObj.bank_name_cur+"'&tdepositetbl.5_accountno_?$#='"+glbObj.account_cur+"'&tdepositetbl.6_batchid_?$#='"+glbObj.selected_batchid+"'&tdepositetbl.7_mode_?$#!='Cash'&tdepositetbl.8_status_?$#='"+"1"+"'&tdepositetbl.9_enttype_?$#='"+glbObj.entry_type+"'";
					}
				}	
			}				
			
			// no report particular chose a request: the student's fee row for get_student_fees_details
			if(tlvStr.equals(""))
			{
				// Any particular not handled above, for example 'payroll' with cash_book_report
				// set, also reaches this fallback, so type 36 returns a non-empty string whenever
				// particular is non-null.
				tlvStr = "tstudfeestbl.1_sfid#?&tstudfeestbl.2_lasttransdate#?&tstudfeestbl.3_totclgfees#?&tstudfeestbl.4_feespaid#?&tstudfeestbl.5_balance#?&tstudfeestbl.6_status#?&tstudfeestbl.9d_concession#?&tstudfeestbl.9i_refund#?&tstudfeestbl.9k_remaccess#?&tstudfeestbl.9j_totaccess#?&tstudfeestbl.9l_dispaccess#?&tstudfeestbl.9m_totfine#?&tstudfeestbl.9o_remfine#?&tstudfeestbl.9n_paidfine#?&tstudfeestbl.9p_totintr#?&tstudfeestbl.9r_remintr#?&tstudfeestbl.9q_paidintr#?&tstudfeestbl.9s_fineconssion#?&tstudfeestbl.9t_intrconssion#?&tstudfeestbl.1_studid_?#='"+glbObj.studid_ctrlpnl+"'&tstudfeestbl.2_profid_?$#='"+glbObj.profid_det_present_cur+"'";
			}
		}	
		
		else if(type == 37)
		{
			// Institution day, cash and bank book listings, the row-level counterpart of type 36:
			// the same tables and filters, returning date, remark or description, amount and entry
			// type, ordered by the date column. req_type is 608 on every path, and every listing
			// is restricted to selected_batchid.
			glbObj.req_type = 608;
			// The day book has no mode or bank restriction, only the inclusive date range and the
			// batch.
			if(glbObj.daily_cash_report)
			{
				// particular must be non-null. An unmatched value leaves the string empty, with no
				// fallback in this type.
				if(glbObj.particular.equals("admfee"))
				{
					tlvStr = "tstudfeestranstbl^1_transdate#?&tstudfeestranstbl^2_remark#?&tstudfeestranstbl^3_feespaid#?&tstudfeestranstbl^4_enttype#?&tstudfeestranstbl^5_mode#?&tstudfeestranstbl^6_bankname#?&tstudfeestranstbl^7_accountno#?&tstudfeestranstbl^8_usrid#?&tstudfeestranstbl^9_secdesc#?&tstudfeestranstbl^1_instid_?#='"+glbObj.instid+"'&tstudfeestranstbl^2_(transdate_?$#>='"+glbObj.frm_dt+"'&tstudfeestranstbl^3_transdate_?$#<='"+glbObj.tll_dt+"')&tstudfeestranstbl^4_lentry_?$#='"+1+"'&tstudfeestranstbl^5_batchid_?$#='"+glbObj.selected_batchid+"'&__o__transdate";								
				}
				else if(glbObj.particular.equals("trnspfee"))
				{
					// Transport and hostel fees share tstudotherfeestranstbl and differ only in
					// the ptype value, transport_fees_profile or hostel_fees_profile.
					tlvStr = "tstudotherfeestranstbl^1_transdate#?&tstudotherfeestranstbl^2_remark#?&tstudotherfeestranstbl^3_feespaid#?&tstudotherfeestranstbl^4_enttype#?&tstudotherfeestranstbl^5_mode#?&tstudotherfeestranstbl^6_bankname#?&tstudotherfeestranstbl^7_accountno#?&tstudotherfeestranstbl^8_usrid#?&tstudotherfeestranstbl^9_secdesc#?&tstudotherfeestranstbl^1_instid_?#='"+glbObj.instid+"'&tstudotherfeestranstbl^2_(transdate_?$#>='"+glbObj.frm_dt+"'&tstudotherfeestranstbl^3_transdate_?$#<='"+glbObj.tll_dt+"')&tstudotherfeestranstbl^4_ptype_?$#='"+glbObj.transport_fees_profile+"'&tstudotherfeestranstbl^5_batchid_?$#='"+glbObj.selected_batchid+"'&__o__transdate";		
				}
				else if(glbObj.particular.equals("hostelfee"))
				{
					tlvStr = "tstudotherfeestranstbl^1_transdate#?&tstudotherfeestranstbl^2_remark#?&tstudotherfeestranstbl^3_feespaid#?&tstudotherfeestranstbl^4_enttype#?&tstudotherfeestranstbl^5_mode#?&tstudotherfeestranstbl^6_bankname#?&tstudotherfeestranstbl^7_accountno#?&tstudotherfeestranstbl^8_usrid#?&tstudotherfeestranstbl^9_secdesc#?&tstudotherfeestranstbl^1_instid_?#='"+glbObj.instid+"'&tstudotherfeestranstbl^2_(transdate_?$#>='"+glbObj.frm_dt+"'&tstudotherfeestranstbl^3_transdate_?$#<='"+glbObj.tll_dt+"')&tstudotherfeestranstbl^4_ptype_?$#='"+glbObj.hostel_fees_profile+"'&tstudotherfeestranstbl^5_batchid_?$#='"+glbObj.selected_batchid+"'&__o__transdate";		
				}
				else if(glbObj.particular.equals("miscfee"))
				{
					tlvStr = "tmiscfeetranstbl^1_transdate#?&tmiscfeetranstbl^2_remark#?&tmiscfeetranstbl^3_feespaid#?&tmiscfeetranstbl^4_enttype#?&tmiscfeetranstbl^5_mode#?&tmiscfeetranstbl^6_bankname#?&tmiscfeetranstbl^7_accountno#?&tmiscfeetranstbl^8_usrid#?&tmiscfeetranstbl^9_secdesc#?&tmiscfeetranstbl^1_instid_?#='"+glbObj.instid+"'&tmiscfeetranstbl^2_(transdate_?$#>='"+glbObj.frm_dt+"'&tmiscfeetranstbl^3_transdate_?$#<='"+glbObj.tll_dt+"')&tmiscfeetranstbl^4_batchid_?$#='"+glbObj.selected_batchid+"'&__o__transdate";		
				}
				else if(glbObj.particular.equals("indrctexpns") || glbObj.particular.equals("drctexpns") || glbObj.particular.equals("pettyexpns"))
				{
					// The three expense names share one template, and exp_typ_cur picks the rows.
					tlvStr = "texpnstranstbl^1_tdysdate#?&texpnstranstbl^2_description#?&texpnstranstbl^3_amount#?&texpnstranstbl^4_enttype#?&texpnstranstbl^5_buyname#?&texpnstranstbl^6_vendorname#?&texpnstranstbl^5_mode#?&texpnstranstbl^6_bankname#?&texpnstranstbl^7_accountno#?&texpnstranstbl^1_instid_?#='"+glbObj.instid+"'&texpnstranstbl^2_exptype_?$#='"+glbObj.exp_typ_cur+"'&texpnstranstbl^3_(tdysdate_?$#>='"+glbObj.frm_dt+"'&texpnstranstbl^4_tdysdate_?$#<='"+glbObj.tll_dt+"')&texpnstranstbl^5_batchid_?$#='"+glbObj.selected_batchid+"'&__o__tdysdate";
				}
				else if(glbObj.particular.equals("payroll"))
				{
					// The salary listing is ordered by reldate.
					tlvStr = "tsalarytbl^1_reldate#?&tsalarytbl^2_remark#?&tsalarytbl^3_amount#?&tsalarytbl^4_enttype#?&tsalarytbl^5_mode#?&tsalarytbl^6_bankname#?&tsalarytbl^7_accountno#?&tsalarytbl^1_instid_?#='"+glbObj.instid+"'&tsalarytbl^2_(reldate_?$#>='"+glbObj.frm_dt+"'&tsalarytbl^3_reldate_?$#<='"+glbObj.tll_dt+"')&tsalarytbl^4_batchid_?$#='"+glbObj.selected_batchid+"'&__o__reldate";
				}
				else if(glbObj.particular.equals("cashtransfer"))
				{ 
					// Deposit listing with the full set of from, to and main bank columns.
					tlvStr = "tdepositetbl^1_tdysdate#?&tdepositetbl^2_description#?&tdepositetbl^3_amount#?&tdepositetbl^4_center#?&tdepositetbl^5_enttype#?&tdepositetbl^6_cby#?&tdepositetbl^7_payername#?&tdepositetbl^8_status#?&tdepositetbl^9_mode#?&tdepositetbl^9a_bankname#?&tdepositetbl^9b_accountno#?&tdepositetbl^9c_ifsccode#?&tdepositetbl^9d_fbankname#?&tdepositetbl^9e_faccountno#?&tdepositetbl^9f_fifsccode#?&tdepositetbl^9g_tbankname#?&tdepositetbl^9h_taccountno#?&tdepositetbl^9i_tifsccode#?&tdepositetbl^1_instid_?#='"+glbObj.instid+"'&tdepositetbl^2_(tdysdate_?$#>='"+glbObj.frm_dt+"'&tdepositetbl^3_tdysdate_?$#<='"+glbObj.tll_dt+"')&tdepositetbl^4_batchid_?$#='"+glbObj.selected_batchid+"'&__o__tdysdate";
				}
			}
			else
			{
				// The cash book limits every table to cash rows and enttype at most 1. The two
				// outer ifs are complementary, so exactly one runs.
				if(glbObj.cash_book_report)
				{
					if(glbObj.particular.equals("admfee"))
					{
						// The year form drops the date bounds and keeps only the batch filter.
						// Both forms count mode or mode2 'Cash' as cash.
						if(glbObj.cash_and_bank_book_by_year)
							tlvStr = "tstudfeestranstbl^1_transdate#?&tstudfeestranstbl^2_remark#?&tstudfeestranstbl^3_feespaid#?&tstudfeestranstbl^4_enttype#?&tstudfeestranstbl^5_usrid#?&tstudfeestranstbl^6_secdesc#?&tstudfeestranstbl^1_instid_?#='"+glbObj.instid+"'&tstudfeestranstbl^2_lentry_?$#='"+1+"'&tstudfeestranstbl^3_enttype_?$#<='"+1+"'&tstudfeestranstbl^4_batchid_?$#='"+glbObj.selected_batchid+"'&tstudfeestranstbl^5_(mode_?$#='"+"Cash"+"'&tstudfeestranstbl^6_mode2_?+#='Cash')"+"&__o__transdate";
						
						else
							tlvStr = "tstudfeestranstbl^1_transdate#?&tstudfeestranstbl^2_remark#?&tstudfeestranstbl^3_feespaid#?&tstudfeestranstbl^4_enttype#?&tstudfeestranstbl^5_usrid#?&tstudfeestranstbl^6_secdesc#?&tstudfeestranstbl^1_instid_?#='"+glbObj.instid+"'&tstudfeestranstbl^2_(transdate_?$#>='"+glbObj.frm_dt+"'&tstudfeestranstbl^3_transdate_?$#<='"+glbObj.tll_dt+"')&tstudfeestranstbl^4_lentry_?$#='"+1+"'&tstudfeestranstbl^5_enttype_?$#<='"+1+"'&tstudfeestranstbl^6_batchid_?$#='"+glbObj.selected_batchid+"'&tstudfeestranstbl^7_(mode_?$#='"+"Cash"+"'&tstudfeestranstbl^8_mode2_?+#='Cash')"+"&__o__transdate";									
					}
						
					if(glbObj.particular.equals("trnspfee"))
					{
						if(glbObj.cash_and_bank_book_by_year)
							tlvStr = "tstudotherfeestranstbl^1_transdate#?&tstudotherfeestranstbl^2_remark#?&tstudotherfeestranstbl^3_feespaid#?&tstudotherfeestranstbl^4_enttype#?&tstudotherfeestranstbl^8_usrid#?&tstudotherfeestranstbl^9_secdesc#?&tstudotherfeestranstbl^1_instid_?#='"+glbObj.instid+"'&tstudotherfeestranstbl^2_mode_?$#='"+"Cash"+"'&tstudotherfeestranstbl^3_ptype_?$#='"+glbObj.transport_fees_profile+"'&tstudotherfeestranstbl^4_enttype_?$#<='"+1+"'&tstudotherfeestranstbl^5_batchid_?$#='"+glbObj.selected_batchid+"'&__o__transdate";
						
						else
							tlvStr = "tstudotherfeestranstbl^1_transdate#?&tstudotherfeestranstbl^2_remark#?&tstudotherfeestranstbl^3_feespaid#?&tstudotherfeestranstbl^4_enttype#?&tstudotherfeestranstbl^8_usrid#?&tstudotherfeestranstbl^9_secdesc#?&tstudotherfeestranstbl^1_instid_?#='"+glbObj.instid+"'&tstudotherfeestranstbl^2_(transdate_?$#>='"+glbObj.frm_dt+"'&tstudotherfeestranstbl^3_transdate_?$#<='"+glbObj.tll_dt+"')&tstudotherfeestranstbl^4_mode_?$#='"+"Cash"+"'&tstudotherfeestranstbl^5_ptype_?$#='"+glbObj.transport_fees_profile+"'&tstudotherfeestranstbl^6_enttype_?$#<='"+1+"'&tstudotherfeestranstbl^7_batchid_?$#='"+glbObj.selected_batchid+"'&__o__transdate";
					}
						
					if(glbObj.particular.equals("hostelfee"))
					{
						if(glbObj.cash_and_bank_book_by_year)
							tlvStr = "tstudotherfeestranstbl^1_transdate#?&tstudotherfeestranstbl^2_remark#?&tstudotherfeestranstbl^3_feespaid#?&tstudotherfeestranstbl^4_enttype#?&tstudotherfeestranstbl^8_usrid#?&tstudotherfeestranstbl^9_secdesc#?&tstudotherfeestranstbl^1_instid_?#='"+glbObj.instid+"'&tstudotherfeestranstbl^2_mode_?$#='"+"Cash"+"'&tstudotherfeestranstbl^3_ptype_?$#='"+glbObj.hostel_fees_profile+"'&tstudotherfeestranstbl^4_enttype_?$#<='"+1+"'&tstudotherfeestranstbl^5_batchid_?$#='"+glbObj.selected_batchid+"'&__o__transdate";				
						
						else	
							tlvStr = "tstudotherfeestranstbl^1_transdate#?&tstudotherfeestranstbl^2_remark#?&tstudotherfeestranstbl^3_feespaid#?&tstudotherfeestranstbl^4_enttype#?&tstudotherfeestranstbl^8_usrid#?&tstudotherfeestranstbl^9_secdesc#?&tstudotherfeestranstbl^1_instid_?#='"+glbObj.instid+"'&tstudotherfeestranstbl^2_(transdate_?$#>='"+glbObj.frm_dt+"'&tstudotherfeestranstbl^3_transdate_?$#<='"+glbObj.tll_dt+"')&tstudotherfeestranstbl^4_mode_?$#='"+"Cash"+"'&tstudotherfeestranstbl^5_ptype_?$#='"+glbObj.hostel_fees_profile+"'&tstudotherfeestranstbl^6_enttype_?$#<='"+1+"'&tstudotherfeestranstbl^7_batchid_?$#='"+glbObj.selected_batchid+"'&__o__transdate";				
					}
						
					if(glbObj.particular.equals("miscfee"))
					{
						if(glbObj.cash_and_bank_book_by_year)
							tlvStr = "tmiscfeetranstbl^1_transdate#?&tmiscfeetranstbl^2_remark#?&tmiscfeetranstbl^3_feespaid#?&tmiscfeetranstbl^4_enttype#?&tmiscfeetranstbl^8_usrid#?&tmiscfeetranstbl^9_secdesc#?&tmiscfeetranstbl^1_instid_?#='"+glbObj.instid+"'&tmiscfeetranstbl^2_mode_?$#='"+"Cash"+"'&tmiscfeetranstbl^3_enttype_?$#<='"+1+"'&tmiscfeetranstbl^4_batchid_?$#='"+glbObj.selected_batchid+"'&__o__transdate";				
						
						else
							tlvStr = "tmiscfeetranstbl^1_transdate#?&tmiscfeetranstbl^2_remark#?&tmiscfeetranstbl^3_feespaid#?&tmiscfeetranstbl^4_enttype#?&tmiscfeetranstbl^8_usrid#?&tmiscfeetranstbl^9_secdesc#?&tmiscfeetranstbl^1_instid_?#='"+glbObj.instid+"'&tmiscfeetranstbl^2_(transdate_?$#>='"+glbObj.frm_dt+"'&tmiscfeetranstbl^3_transdate_?$#<='"+glbObj.tll_dt+"')&tmiscfeetranstbl^5_mode_?$#='"+"Cash"+"'&tmiscfeetranstbl^6_enttype_?$#<='"+1+"'&tmiscfeetranstbl^7_batchid_?$#='"+glbObj.selected_batchid+"'&__o__transdate";				
					}
						
					// The expense names share one template here too.
					if(glbObj.particular.equals("indrctexpns") || glbObj.particular.equals("drctexpns") || glbObj.particular.equals("pettyexpns"))
					{
						if(glbObj.cash_and_bank_book_by_year)
							tlvStr = "texpnstranstbl^1_tdysdate#?&texpnstranstbl^2_description#?&texpnstranstbl^3_amount#?&texpnstranstbl^4_enttype#?&texpnstranstbl^5_buyname#?&texpnstranstbl^6_vendorname#?&texpnstranstbl^1_instid_?#='"+glbObj.instid+"'&texpnstranstbl^2_exptype_?$#='"+glbObj.exp_typ_cur+"'&texpnstranstbl^3_mode_?$#='"+"Cash"+"'&texpnstranstbl^4_enttype_?$#<='"+1+"'&texpnstranstbl^5_batchid_?$#='"+glbObj.selected_batchid+"'&__o__tdysdate";
						
						else
							tlvStr = "texpnstranstbl^1_tdysdate#?&texpnstranstbl^2_description#?&texpnstranstbl^3_amount#?&texpnstranstbl^4_enttype#?&texpnstranstbl^5_buyname#?&texpnstranstbl^6_vendorname#?&texpnstranstbl^1_instid_?#='"+glbObj.instid+"'&texpnstranstbl^2_exptype_?$#='"+glbObj.exp_typ_cur+"'&texpnstranstbl^3_(tdysdate_?$#>='"+glbObj.frm_dt+"'&texpnstranstbl^4_tdysdate_?$#<='"+glbObj.tll_dt+"')&texpnstranstbl^5_mode_?$#='"+"Cash"+"'&texpnstranstbl^6_enttype_?$#<='"+1+"'&texpnstranstbl^7_batchid_?$#='"+glbObj.selected_batchid+"'&__o__tdysdate";				
					}
					
					// Cash salary rows by batch, or by date range within the batch.
					if(glbObj.particular.equals("payroll"))
					{
						if(glbObj.cash_and_bank_book_by_year)
							tlvStr = "tsalarytbl^1_reldate#?&tsalarytbl^2_remark#?&tsalarytbl^3_amount#?&tsalarytbl^4_enttype#?&tsalarytbl^1_instid_?#='"+glbObj.instid+"'&tsalarytbl^2_mode_?$#='"+"Cash"+"'&tsalarytbl^3_enttype_?$#<='"+1+"'&tsalarytbl^4_batchid_?$#='"+glbObj.selected_batchid+"'&__o__reldate";					
							
						else	
							tlvStr = "tsalarytbl^1_reldate#?&tsalarytbl^2_remark#?&tsalarytbl^3_amount#?&tsalarytbl^4_enttype#?&tsalarytbl^1_instid_?#='"+glbObj.instid+"'&tsalarytbl^2_(reldate_?$#>='"+glbObj.frm_dt+"'&tsalarytbl^3_reldate_?$#<='"+glbObj.tll_dt+"')&tsalarytbl^4_mode_?$#='"+"Cash"+"'&tsalarytbl^5_enttype_?$#<='"+1+"'&tsalarytbl^6_batchid_?$#='"+glbObj.selected_batchid+"'&__o__reldate";					
					}
					
					if(glbObj.particular.equals("cashtransfer"))
					{ 
						if(glbObj.cash_and_bank_book_by_year)
							tlvStr = "tdepositetbl^1_tdysdate#?&tdepositetbl^2_description#?&tdepositetbl^3_amount#?&tdepositetbl^4_center#?&tdepositetbl^5_enttype#?&tdepositetbl^6_cby#?&tdepositetbl^7_payername#?&tdepositetbl^8_status#?&tdepositetbl^1_instid_?#='"+glbObj.instid+"'&tdepositetbl^2_mode_?$#='"+"Cash"+"'&tdepositetbl^3_batchid_?$#='"+glbObj.selected_batchid+"'&tdepositetbl^4_status_?$#='"+"1"+"'&__o__tdysdate";
						
						else	
							tlvStr = "tdepositetbl^1_tdysdate#?&tdepositetbl^2_description#?&tdepositetbl^3_amount#?&tdepositetbl^4_center#?&tdepositetbl^5_enttype#?&tdepositetbl^6_cby#?&tdepositetbl^7_payername#?&tdepositetbl^8_status#?&tdepositetbl^1_instid_?#='"+glbObj.instid+"'&tdepositetbl^2_(tdysdate_?$#>='"+glbObj.frm_dt+"'&tdepositetbl^3_tdysdate_?$#<='"+glbObj.tll_dt+"')&tdepositetbl^3_mode_?$#='"+"Cash"+"'&tdepositetbl^4_batchid_?$#='"+glbObj.selected_batchid+"'&tdepositetbl^5_status_?$#='"+"1"+"'&__o__tdysdate";
					}
				}
				// The bank book ties rows to bank_name_cur and account_cur and excludes mode
				// 'Cash'. Indirect and direct expenses use fixed exptype '0' and '1', and
				// pettyexpns has no bank form.
				if(!glbObj.cash_book_report)
				{
					if(glbObj.particular.equals("admfee"))
					{
						if(glbObj.cash_and_bank_book_by_year)
							tlvStr = "tstudfeestranstbl^1_transdate#?&tstudfeestranstbl^2_remark#?&tstudfeestranstbl^3_feespaid#?&tstudfeestranstbl^4_enttype#?&tstudfeestranstbl^5_mode#?&tstudfeestranstbl^6_bankname#?&tstudfeestranstbl^7_accountno#?&tstudfeestranstbl^8_usrid#?&tstudfeestranstbl^9_secdesc#?&tstudfeestranstbl^1_instid_?#='"+glbObj.instid+"'&tstudfeestranstbl^2_lentry_?$#='"+1+"'&tstudfeestranstbl^3_mode_?$#!='"+"Cash"+"'&tstudfeestranstbl^4_bankname_?$#='"+glbObj.bank_name_cur+"'&tstudfeestranstbl^5_accountno_?$#='"+glbObj.account_cur+"'&tstudfeestranstbl^6_enttype_?$#<='"+1+"'&tstudfeestranstbl^7_batchid_?$#='"+glbObj.selected_batchid+"'&__o__transdate";									
							
						else
							tlvStr = "tstudfeestranstbl^1_transdate#?&tstudfeestranstbl^2_remark#?&tstudfeestranstbl^3_feespaid#?&tstudfeestranstbl^4_enttype#?&tstudfeestranstbl^5_mode#?&tstudfeestranstbl^6_bankname#?&tstudfeestranstbl^7_accountno#?&tstudfeestranstbl^8_usrid#?&tstudfeestranstbl^9_secdesc#?&tstudfeestranstbl^1_instid_?#='"+glbObj.instid+"'&tstudfeestranstbl^2_(transdate_?$#>='"+glbObj.frm_dt+"'&tstudfeestranstbl^3_transdate_?$#<='"+glbObj.tll_dt+"')&tstudfeestranstbl^4_lentry_?$#='"+1+"'&tstudfeestranstbl^5_mode_?$#!='"+"Cash"+"'&tstudfeestranstbl^6_bankname_?$#='"+glbObj.bank_name_cur+"'&tstudfeestranstbl^7_accountno_?$#='"+glbObj.account_cur+"'&tstudfeestranstbl^8_enttype_?$#<='"+1+"'&tstudfeestranstbl^9_batchid_?$#='"+glbObj.selected_batchid+"'&__o__transdate";									
					}
						
					if(glbObj.particular.equals("trnspfee"))
					{
						if(glbObj.cash_and_bank_book_by_year)
							tlvStr = "tstudotherfeestranstbl^1_transdate#?&tstudotherfeestranstbl^2_remark#?&tstudotherfeestranstbl^3_feespaid#?&tstudotherfeestranstbl^4_enttype#?&tstudotherfeestranstbl^5_mode#?&tstudotherfeestranstbl^6_bankname#?&tstudotherfeestranstbl^7_accountno#?&tstudotherfeestranstbl^8_usrid#?&tstudotherfeestranstbl^9_secdesc#?&tstudotherfeestranstbl^1_instid_?#='"+glbObj.instid+"'&tstudotherfeestranstbl^2_ptype_?$#='"+glbObj.transport_fees_profile+"'&tstudotherfeestranstbl^3_mode_?$#!='"+"Cash"+"'&tstudotherfeestranstbl^4_bankname_?$#='"+glbObj.bank_name_cur+"'&tstudotherfeestranstbl^5_accountno_?$#='"+glbObj.account_cur+"'&tstudotherfeestranstbl^6_enttype_?$#<='"+1+"'&tstudotherfeestranstbl^7_batchid_?$#='"+glbObj.selected_batchid+"'&__o__transdate";
							
						else
							tlvStr = "tstudotherfeestranstbl^1_transdate#?&tstudotherfeestranstbl^2_remark#?&tstudotherfeestranstbl^3_feespaid#?&tstudotherfeestranstbl^4_enttype#?&tstudotherfeestranstbl^5_mode#?&tstudotherfeestranstbl^6_bankname#?&tstudotherfeestranstbl^7_accountno#?&tstudotherfeestranstbl^8_usrid#?&tstudotherfeestranstbl^9_secdesc#?&tstudotherfeestranstbl^1_instid_?#='"+glbObj.instid+"'&tstudotherfeestranstbl^2_(transdate_?$#>='"+glbObj.frm_dt+"'&tstudotherfeestranstbl^3_transdate_?$#<='"+glbObj.tll_dt+"')&tstudotherfeestranstbl^4_ptype_?$#='"+glbObj.transport_fees_profile+"'&tstudotherfeestranstbl^5_mode_?$#!='"+"Cash"+"'&tstudotherfeestranstbl^6_bankname_?$#='"+glbObj.bank_name_cur+"'&tstudotherfeestranstbl^7_accountno_?$#='"+glbObj.account_cur+"'&tstudotherfeestranstbl^8_enttype_?$#<='"+1+"'&tstudotherfeestranstbl^9_batchid_?$#='"+glbObj.selected_batchid+"'&__o__transdate";								
					}
						
					if(glbObj.particular.equals("hostelfee"))
					{
						if(glbObj.cash_and_bank_book_by_year)
							tlvStr = "tstudotherfeestranstbl^1_transdate#?&tstudotherfeestranstbl^2_remark#?&tstudotherfeestranstbl^3_feespaid#?&tstudotherfeestranstbl^4_enttype#?&tstudotherfeestranstbl^5_mode#?&tstudotherfeestranstbl^6_bankname#?&tstudotherfeestranstbl^7_accountno#?&tstudotherfeestranstbl^8_usrid#?&tstudotherfeestranstbl^9_secdesc#?&tstudotherfeestranstbl^1_instid_?#='"+glbObj.instid+"'&tstudotherfeestranstbl^2_ptype_?$#='"+glbObj.hostel_fees_profile+"'&tstudotherfeestranstbl^3_mode_?$#!='"+"Cash"+"'&tstudotherfeestranstbl^4_bankname_?$#='"+glbObj.bank_name_cur+"'&tstudotherfeestranstbl^5_accountno_?$#='"+glbObj.account_cur+"'&tstudotherfeestranstbl^6_enttype_?$#<='"+1+"'&tstudotherfeestranstbl^7_batchid_?$#='"+glbObj.selected_batchid+"'&__o__transdate";
						
						else
							tlvStr = "tstudotherfeestranstbl^1_transdate#?&tstudotherfeestranstbl^2_remark#?&tstudotherfeestranstbl^3_feespaid#?&tstudotherfeestranstbl^4_enttype#?&tstudotherfeestranstbl^5_mode#?&tstudotherfeestranstbl^6_bankname#?&tstudotherfeestranstbl^7_accountno#?&tstudotherfeestranstbl^8_usrid#?&tstudotherfeestranstbl^9_secdesc#?&tstudotherfeestranstbl^1_instid_?#='"+glbObj.instid+"'&tstudotherfeestranstbl^2_(transdate_?$#>='"+glbObj.frm_dt+"'&tstudotherfeestranstbl^3_transdate_?$#<='"+glbObj.tll_dt+"')&tstudotherfeestranstbl^4_ptype_?$#='"+glbObj.hostel_fees_profile+"'&tstudotherfeestranstbl^5_mode_?$#!='"+"Cash"+"'&tstudotherfeestranstbl^6_bankname_?$#='"+glbObj.bank_name_cur+"'&tstudotherfeestranstbl^7_accountno_?$#='"+glbObj.account_cur+"'&tstudotherfeestranstbl^8_enttype_?$#<='"+1+"'&tstudotherfeestranstbl^9_batchid_?$#='"+glbObj.selected_batchid+"'&__o__transdate";								
					}
						
					if(glbObj.particular.equals("miscfee"))
					{
						if(glbObj.cash_and_bank_book_by_year)
							tlvStr = "tmiscfeetranstbl^1_transdate#?&tmiscfeetranstbl^2_remark#?&tmiscfeetranstbl^3_feespaid#?&tmiscfeetranstbl^4_enttype#?&tmiscfeetranstbl^5_mode#?&tmiscfeetranstbl^6_bankname#?&tmiscfeetranstbl^7_accountno#?&tmiscfeetranstbl^8_usrid#?&tmiscfeetranstbl^9_secdesc#?&tmiscfeetranstbl^1_instid_?#='"+glbObj.instid+"'&tmiscfeetranstbl^2_mode_?$#!='"+"Cash"+"'&tmiscfeetranstbl^3_bankname_?$#='"+glbObj.bank_name_cur+"'&tmiscfeetranstbl^4_accountno_?$#='"+glbObj.account_cur+"'&tmiscfeetranstbl^5_enttype_?$#<='"+1+"'&tmiscfeetranstbl^6_batchid_?$#='"+glbObj.selected_batchid+"'&__o__transdate";									
						
						else
							tlvStr = "tmiscfeetranstbl^1_transdate#?&tmiscfeetranstbl^2_remark#?&tmiscfeetranstbl^3_feespaid#?&tmiscfeetranstbl^4_enttype#?&tmiscfeetranstbl^5_mode#?&tmiscfeetranstbl^6_bankname#?&tmiscfeetranstbl^7_accountno#?&tmiscfeetranstbl^8_usrid#?&tmiscfeetranstbl^9_secdesc#?&tmiscfeetranstbl^1_instid_?#='"+glbObj.instid+"'&tmiscfeetranstbl^2_(transdate_?$#>='"+glbObj.frm_dt+"'&tmiscfeetranstbl^3_transdate_?$#<='"+glbObj.tll_dt+"')&tmiscfeetranstbl^4_mode_?$#!='"+"Cash"+"'&tmiscfeetranstbl^5_bankname_?$#='"+glbObj.bank_name_cur+"'&tmiscfeetranstbl^6_accountno_?$#='"+glbObj.account_cur+"'&tmiscfeetranstbl^7_enttype_?$#<='"+1+"'&tmiscfeetranstbl^8_batchid_?$#='"+glbObj.selected_batchid+"'&__o__transdate";									
					}
						
					// exptype is fixed at '0' here, not read from exp_typ_cur.
					if(glbObj.particular.equals("indrctexpns"))
					{
						if(glbObj.cash_and_bank_book_by_year)
							tlvStr = "texpnstranstbl^1_tdysdate#?&texpnstranstbl^2_description#?&texpnstranstbl^3_amount#?&texpnstranstbl^4_enttype#?&texpnstranstbl^5_mode#?&texpnstranstbl^6_bankname#?&texpnstranstbl^7_accountno#?&texpnstranstbl^5_buyname#?&texpnstranstbl^6_vendorname#?&texpnstranstbl^1_instid_?#='"+glbObj.instid+"'&texpnstranstbl^2_exptype_?$#='"+0+"'&texpnstranstbl^3_mode_?$#!='"+"Cash"+"'&texpnstranstbl^4_bankname_?$#='"+glbObj.bank_name_cur+"'&texpnstranstbl^5_accountno_?$#='"+glbObj.account_cur+"'&texpnstranstbl^6_enttype_?$#<='"+1+"'&texpnstranstbl^7_batchid_?$#='"+glbObj.selected_batchid+"'&__o__tdysdate";
						
						else
							tlvStr = "texpnstranstbl^1_tdysdate#?&texpnstranstbl^2_description#?&texpnstranstbl^3_amount#?&texpnstranstbl^4_enttype#?&texpnstranstbl^5_mode#?&texpnstranstbl^6_bankname#?&texpnstranstbl^7_accountno#?&texpnstranstbl^5_buyname#?&texpnstranstbl^6_vendorname#?&texpnstranstbl^1_instid_?#='"+glbObj.instid+"'&texpnstranstbl^2_exptype_?$#='"+0+"'&texpnstranstbl^3_(tdysdate_?$#>='"+glbObj.frm_dt+"'&texpnstranstbl^4_tdysdate_?$#<='"+glbObj.tll_dt+"')&texpnstranstbl^5_mode_?$#!='"+"Cash"+"'&texpnstranstbl^6_bankname_?$#='"+glbObj.bank_name_cur+"'&texpnstranstbl^7_accountno_?$#='"+glbObj.account_cur+"'&texpnstranstbl^8_enttype_?$#<='"+1+"'&texpnstranstbl^9_batchid_?$#='"+glbObj.selected_batchid+"'&__o__tdysdate";								
					}
						
					if(glbObj.particular.equals("drctexpns"))
					{
						if(glbObj.cash_and_bank_book_by_year)
							tlvStr = "texpnstranstbl^1_tdysdate#?&texpnstranstbl^2_description#?&texpnstranstbl^3_amount#?&texpnstranstbl^4_enttype#?&texpnstranstbl^5_mode#?&texpnstranstbl^6_bankname#?&texpnstranstbl^7_accountno#?&texpnstranstbl^5_buyname#?&texpnstranstbl^6_vendorname#?&texpnstranstbl^1_instid_?#='"+glbObj.instid+"'&texpnstranstbl^2_exptype_?$#='"+1+"'&texpnstranstbl^3_mode_?$#!='"+"Cash"+"'&texpnstranstbl^4_bankname_?$#='"+glbObj.bank_name_cur+"'&texpnstranstbl^5_accountno_?$#='"+glbObj.account_cur+"'&texpnstranstbl^6_enttype_?$#<='"+1+"'&texpnstranstbl^7_batchid_?$#='"+glbObj.selected_batchid+"'&__o__tdysdate";								
						
						else
							tlvStr = "texpnstranstbl^1_tdysdate#?&texpnstranstbl^2_description#?&texpnstranstbl^3_amount#?&texpnstranstbl^4_enttype#?&texpnstranstbl^5_mode#?&texpnstranstbl^6_bankname#?&texpnstranstbl^7_accountno#?&texpnstranstbl^5_buyname#?&texpnstranstbl^6_vendorname#?&texpnstranstbl^1_instid_?#='"+glbObj.instid+"'&texpnstranstbl^2_exptype_?$#='"+1+"'&texpnstranstbl^3_(tdysdate_?$#>='"+glbObj.frm_dt+"'&texpnstranstbl^4_tdysdate_?$#<='"+glbObj.tll_dt+"')&texpnstranstbl^5_mode_?$#!='"+"Cash"+"'&texpnstranstbl^6_bankname_?$#='"+glbObj.bank_name_cur+"'&texpnstranstbl^7_accountno_?$#='"+glbObj.account_cur+"'&texpnstranstbl^8_enttype_?$#<='"+1+"'&texpnstranstbl^9_batchid_?$#='"+glbObj.selected_batchid+"'&__o__tdysdate";	
					}
					
					// The bank-side salary listing adds mode, bank and account columns to the
					// output.
					if(glbObj.particular.equals("payroll"))
					{
						if(glbObj.cash_and_bank_book_by_year)
							tlvStr = "tsalarytbl^1_reldate#?&tsalarytbl^2_remark#?&tsalarytbl^3_amount#?&tsalarytbl^4_enttype#?&tsalarytbl^5_mode#?&tsalarytbl^6_bankname#?&tsalarytbl^7_accountno#?&tsalarytbl^1_instid_?#='"+glbObj.instid+"'&tsalarytbl^2_mode_?$#!='"+"Cash"+"'&tsalarytbl^3_bankname_?$#='"+glbObj.bank_name_cur+"'&tsalarytbl^4_accountno_?$#='"+glbObj.account_cur+"'&tsalarytbl^5_enttype_?$#<='"+1+"'&tsalarytbl^6_batchid_?$#='"+glbObj.selected_batchid+"'&__o__reldate";					
						
						else
							tlvStr = "tsalarytbl^1_reldate#?&tsalarytbl^2_remark#?&tsalarytbl^3_amount#?&tsalarytbl^4_enttype#?&tsalarytbl^5_mode#?&tsalarytbl^6_bankname#?&tsalarytbl^7_accountno#?&tsalarytbl^1_instid_?#='"+glbObj.instid+"'&tsalarytbl^2_(reldate_?$#>='"+glbObj.frm_dt+"'&tsalarytbl^3_reldate_?$#<='"+glbObj.tll_dt+"')&tsalarytbl^4_mode_?$#!='"+"Cash"+"'&tsalarytbl^5_bankname_?$#='"+glbObj.bank_name_cur+"'&tsalarytbl^6_accountno_?$#='"+glbObj.account_cur+"'&tsalarytbl^8_enttype_?$#<='"+1+"'&tsalarytbl^9_batchid_?$#='"+glbObj.selected_batchid+"'&__o__reldate";					
					}
					
					// Bank-side deposits are matched on bank and account with status '1' and no
					// mode filter.
					if(glbObj.particular.equals("cashtransfer"))
					{ 
						if(glbObj.cash_and_bank_book_by_year)
							tlvStr = "tdepositetbl^1_tdysdate#?&tdepositetbl^2_description#?&tdepositetbl^3_amount#?&tdepositetbl^4_center#?&tdepositetbl^5_enttype#?&tdepositetbl^6_cby#?&tdepositetbl^7_payername#?&tdepositetbl^8_status#?&tdepositetbl^9_mode#?&tdepositetbl^9a_bankname#?&tdepositetbl^9b_accountno#?&tdepositetbl^9c_ifsccode#?&tdepositetbl^9d_fbankname#?&tdepositetbl^9e_faccountno#?&tdepositetbl^9f_fifsccode#?&tdepositetbl^9g_tbankname#?&tdepositetbl^9h_taccountno#?&tdepositetbl^9i_tifsccode#?&tdepositetbl^1_instid_?#='"+glbObj.instid+"'&tdepositetbl^2_bankname_?$#='"+glbObj.bank_name_cur+"'&tdepositetbl^3_accountno_?$#='"+glbObj.account_cur+"'&tdepositetbl^4_batchid_?$#='"+glbObj.selected_batchid+"'&tdepositetbl^5_status_?$#='"+"1"+"'&__o__tdysdate";
						
						else
							tlvStr = "tdepositetbl^1_tdysdate#?&tdepositetbl^2_description#?&tdepositetbl^3_amount#?&tdepositetbl^4_center#?&tdepositetbl^5_enttype#?&tdepositetbl^6_cby#?&tdepositetbl^7_payername#?&tdepositetbl^8_status#?&tdepositetbl^9_mode#?&tdepositetbl^9a_bankname#?&tdepositetbl^9b_accountno#?&tdepositetbl^9c_ifsccode#?&tdepositetbl^9d_fbankname#?&tdepositetbl^9e_faccountno#?&tdepositetbl^9f_fifsccode#?&tdepositetbl^9g_tbankname#?&tdepositetbl^9h_taccountno#?&tdepositetbl^9i_tifsccode#?&tdepositetbl^1_instid_?#='"+glbObj.instid+"'&tdepositetbl^2_(tdysdate_?$#>='"+glbObj.frm_dt+"'&tdepositetbl^3_tdysdate_?$#<='"+glbObj.tll_dt+"')&tdepositetbl^4_bankname_?$#='"+glbObj.bank_name_cur+"'&tdepositetbl^5_accountno_?$#='"+glbObj.account_cur+"'&tdepositetbl^6_batchid_?$#='"+glbObj.selected_batchid+"'&tdepositetbl^7_status_?$#='"+"1"+"'&__o__tdysdate";
					}		
				}
			}
				
		}	
		
		
		else if(type == 38)
		{
			// The full user record for report_stud_usrid, with req_type 608.
			glbObj.req_type = 608;

			tlvStr = "tusertbl^1_usrname#?&tusertbl^2_mobno#?&tusertbl^3_pan#?&tusertbl^4_dl#?&tusertbl^5_adhar#?&tusertbl^6_password#?&tusertbl^7_usrid#?&tusertbl^8_status#?&tusertbl^9_contactno#?&tusertbl^9a_street#?&tusertbl^9b_dob#?&tusertbl^9c_mothername#?&tusertbl^9d_admno#?&tusertbl^9e_stsno#?&tusertbl^9f_usnno#?&tusertbl^9g_fathername#?&tusertbl^1_usrid_?#='"+glbObj.report_stud_usrid+"'";		
		}
		
		else if(type == 39)
		{
			// Institution tags and deposits: the tag sum for deposit rcptid_cur, all tags of the
			// batch, or deposit rows for the batch. load_through must be non-null when neither tag
			// flag is set.
			if(glbObj.get_sum_tags)
			{
				// This sum matches tags on dpid against rcptid_cur.
				tlvStr = "texpnstagtbl.1_sum(tamount)#?&texpnstagtbl.1_dpid_?#='"+glbObj.rcptid_cur+"'";
			}
			else if(glbObj.get_all_tags)
			{
				// All tags of instid within selected_batchid.
				tlvStr = "texpnstagtbl.1_etid#?&texpnstagtbl.2_tamount#?&texpnstagtbl.3_tdate#?&texpnstagtbl.4_tvia#?&texpnstagtbl.5_tbank#?&texpnstagtbl.6_tacntno#?&texpnstagtbl.7_tifsc#?&texpnstagtbl.8_petty#?&texpnstagtbl.9_purpose#?&texpnstagtbl.1_instid_?#='"+glbObj.instid+"'&texpnstagtbl.2_batchid_?$#='"+glbObj.selected_batchid+"'";
			}
			else if(glbObj.load_through.equals("Payer"))
			{
				// load_through 'Payer' adds a payerid filter on payerid_cur to the batch deposit
				// listing.
				tlvStr = "tdepositetbl.1_dpid#?&tdepositetbl.2_amount#?&tdepositetbl.3_description#?&tdepositetbl.4_instid#?&tdepositetbl.5_batchid#?&tdepositetbl.6_mode#?&tdepositetbl.7_checkno#?&tdepositetbl.8_checkdate#?&tdepositetbl.9_bankname#?&tdepositetbl.9a_ddno#?&tdepositetbl.9b_dddate#?&tdepositetbl.9c_chalanno#?&tdepositetbl.9d_accountno#?&tdepositetbl.9e_ifsccode#?&tdepositetbl.9f_tdysdate#?&tdepositetbl.9g_cid#?&tdepositetbl.9h_status#?&tdepositetbl.9i_center#?&tdepositetbl.9j_enttype#?&tdepositetbl.9k_epch#?&tdepositetbl.9l_fbankname#?&tdepositetbl.9m_faccountno#?&tdepositetbl.9n_fifsccode#?&tdepositetbl.9o_cby#?&tdepositetbl.9p_tbankname#?&tdepositetbl.9q_taccountno#?&tdepositetbl.9r_tifsccode#?&tdepositetbl.9s_payerid#?&tdepositetbl.9t_payername#?&tdepositetbl.1_instid_?#='"+glbObj.instid+"'&tdepositetbl.2_batchid_?$#='"+glbObj.selected_batchid+"'&tdepositetbl.3_payerid_?$#='"+glbObj.payerid_cur+"'";				
			}
			else if(!glbObj.load_through.equals("Center"))
			{
				// Any value other than 'Payer' or 'Center' gets the unfiltered batch listing.
				// 'Center' leaves the string empty.
				tlvStr = "tdepositetbl.1_dpid#?&tdepositetbl.2_amount#?&tdepositetbl.3_description#?&tdepositetbl.4_instid#?&tdepositetbl.5_batchid#?&tdepositetbl.6_mode#?&tdepositetbl.7_checkno#?&tdepositetbl.8_checkdate#?&tdepositetbl.9_bankname#?&tdepositetbl.9a_ddno#?&tdepositetbl.9b_dddate#?&tdepositetbl.9c_chalanno#?&tdepositetbl.9d_accountno#?&tdepositetbl.9e_ifsccode#?&tdepositetbl.9f_tdysdate#?&tdepositetbl.9g_cid#?&tdepositetbl.9h_status#?&tdepositetbl.9i_center#?&tdepositetbl.9j_enttype#?&tdepositetbl.9k_epch#?&tdepositetbl.9l_fbankname#?&tdepositetbl.9m_faccountno#?&tdepositetbl.9n_fifsccode#?&tdepositetbl.9o_cby#?&tdepositetbl.9p_tbankname#?&tdepositetbl.9q_taccountno#?&tdepositetbl.9r_tifsccode#?&tdepositetbl.9s_payerid#?&tdepositetbl.9t_payername#?&tdepositetbl.1_instid_?#='"+glbObj.instid+"'&tdepositetbl.2_batchid_?$#='"+glbObj.selected_batchid+"'";	
			}
		}
		
		else if(type == 762)
		{
			// Reads the challan number row of instid. Type 763 writes the new number back.
			tlvStr = "tinstchallannotbl.1_chno#?&tinstchallannotbl.1_instid_?#='"+glbObj.instid+"'";
		}
		
		else if(type == 763)
		{
			// Sets chno to challan_reciept_no_update for instid.
			tlvStr = "tinstchallannotbl.chno#='"+glbObj.challan_reciept_no_update+"'&tinstchallannotbl.1_instid_?#='"+glbObj.instid+"'";
		}
		
		else if(type == 835)
		{
			// The same tag reads as type 39, checked in the opposite order. Otherwise a shorter
			// deposit listing with its columns in a different order.
			if(glbObj.get_all_tags)
			{
				tlvStr = "texpnstagtbl.1_etid#?&texpnstagtbl.2_tamount#?&texpnstagtbl.3_tdate#?&texpnstagtbl.4_tvia#?&texpnstagtbl.5_tbank#?&texpnstagtbl.6_tacntno#?&texpnstagtbl.7_tifsc#?&texpnstagtbl.8_petty#?&texpnstagtbl.9_purpose#?&texpnstagtbl.1_instid_?#='"+glbObj.instid+"'&texpnstagtbl.2_batchid_?$#='"+glbObj.selected_batchid+"'";
			}
			else if(glbObj.get_sum_tags)
			{
				tlvStr = "texpnstagtbl.1_sum(tamount)#?&texpnstagtbl.1_dpid_?#='"+glbObj.rcptid_cur+"'";
			}
			else
			{
				// The numeric prefixes keep the same column labels type 39 uses, though listed in
				// a different sequence.
				tlvStr = "tdepositetbl.1_dpid#?&tdepositetbl.9f_tdysdate#?&tdepositetbl.2_amount#?&tdepositetbl.6_mode#?&tdepositetbl.9d_accountno#?&tdepositetbl.3_description#?&tdepositetbl.9t_payername#?&tdepositetbl.9j_enttype#?&tdepositetbl.9o_cby#?&tdepositetbl.9h_status#?&tdepositetbl.9k_epch#?&tdepositetbl.9_bankname#?&tdepositetbl.9e_ifsccode#?&tdepositetbl.1_instid_?#='"+glbObj.instid+"'&tdepositetbl.2_batchid_?$#='"+glbObj.selected_batchid+"'";
			}
		}
		
		else if(type == 836)
		{
			// receipt entry to confirm
			tlvStr = "trecipettbl^cid#'"+glbObj.centerid_cur+"'&trecipettbl^transdate#'"+glbObj.date_cur+"'&trecipettbl^feespaid#'"+glbObj.amount_cur+
			"'&trecipettbl^mode#'"+glbObj.trans_mode_cur+"'&trecipettbl^checkno#'"+glbObj.checkno_cur+
			"'&trecipettbl^checkdate#'"+glbObj.checkdate_cur+"'&trecipettbl^bankname#'"+glbObj.bankname_cur+
			"'&trecipettbl^ddno#'"+glbObj.ddno_cur+"'&trecipettbl^dddate#'"+glbObj.dddate_cur+
			"'&trecipettbl^chalanno#'"+glbObj.chalanno_cur+"'&trecipettbl^accountno#'"+glbObj.accno_cur+
			"'&trecipettbl^ifsccode#'"+glbObj.ifsccode_cur+"'&trecipettbl^remark#'"+TelmeDor.escapeSql(glbObj.desc_cur)+
			"'&trecipettbl^instid#'"+glbObj.instid_cur+"'&trecipettbl^payerid#'"+glbObj.payerid_cur+"'";
		}
		
		else if(type == 837)
		{
			// receipt entry
			tlvStr = "tdepositetbl.amount#'" + glbObj.expns_amnt + "'&tdepositetbl.description#'" + TelmeDor.escapeSql(glbObj.expndesc) + "'&tdepositetbl.instid#'" + glbObj.selected_instid + 
				"'&tdepositetbl.mode#'" + glbObj.trans_mode + "'&tdepositetbl.checkno#'" + glbObj.check_no + "'&tdepositetbl.checkdate#'" + glbObj.check_date + 
				"'&tdepositetbl.bankname#'" + glbObj.bank_name + "'&tdepositetbl.ddno#'" + glbObj.dd_no + 
				"'&tdepositetbl.dddate#'" + glbObj.dd_date + "'&tdepositetbl.chalanno#'" + glbObj.challanno + "'&tdepositetbl.accountno#'" + 
				glbObj.bank_account_no + "'&tdepositetbl.ifsccode#'" + glbObj.ifsc_code + 
				"'&tdepositetbl.fbankname#'" + glbObj.from_bank_name_cur + "'&tdepositetbl.faccountno#'" + glbObj.from_account_cur + "'&tdepositetbl.fifsccode#'" + glbObj.from_ifsc_cur + "'&tdepositetbl.tdysdate#'" + glbObj.todays_date + 
				"'&tdepositetbl.status#'" + glbObj.dep_status + "'&tdepositetbl.cid#'" + glbObj.cid + "'&tdepositetbl.center#'"+glbObj.centername+"'&tdepositetbl.enttype#'"+glbObj.entry_type+"'&tdepositetbl.epch#'"+glbObj.dep_epoch+"'&tdepositetbl.cby#'Institution'"+"&tdepositetbl.batchid#'"+glbObj.batchid_cur+
				"'&tdepositetbl.payerid#'"+glbObj.selected_payerid+"'&tdepositetbl.payername#'"+TelmeDor.escapeSql(glbObj.selected_payername)+"'";
		}
		
		
		else if(type == 40)
		{
			// The institution version of type 22, keyed by instid. These are independent ifs, so
			// the last true flag wins.
			if(glbObj.get_buyee)
			{
				if(glbObj.ids_only)
				{
					tlvStr = "texpensebuyeetbl.1_buyeeid#?&texpensebuyeetbl.1_instid_?#='"+ glbObj.instid +"'";	
				}
				
				if(!glbObj.ids_only)
					tlvStr = "texpensebuyeetbl.1_buyeeid#?&texpensebuyeetbl.2_buyname#?&texpensebuyeetbl.3_buycode#?&texpensebuyeetbl.4_instid#?&texpensebuyeetbl.1_buyeeid_?#='"+glbObj.expense_person_id+"'";
			}
			if(glbObj.get_vendor)
			{
				if(glbObj.ids_only)
				{
					tlvStr = "texpensevendortbl.1_vandorid#?&texpensevendortbl.1_instid_?#='"+ glbObj.instid +"'";
				}
				if(!glbObj.ids_only)
					tlvStr = "texpensevendortbl.1_vandorid#?&texpensevendortbl.2_vendorname#?&texpensevendortbl.3_vendorcode#?&texpensevendortbl.4_instid#?&texpensevendortbl.1_vandorid_?#='"+glbObj.expense_person_id+"'";		
			}
			// The etid sum sets req_type 608, like its center counterpart.
			if(glbObj.get_expns_amount_sum)
			{
				glbObj.req_type = 608;
				
				tlvStr = "texpnstranstbl^1_sum(amount)#?&texpnstranstbl^1_etid_?#='"+glbObj.et_id_cur+"'&texpnstranstbl^2_enttype_?$#='"+glbObj.w_entry_type+"'";	
			}		
			if(glbObj.get_sum_rev_amount)
			{
				glbObj.req_type = 608;	
				tlvStr = "texpnstranstbl^1_sum(amount)#?&texpnstranstbl^1_rvsexpnstransid_?#='"+glbObj.rev_expns_transid+"'";		
			}
			// Tag totals for the cash book or one bank account, replaced by total_spent_tag below
			// if both flags are set.
			if(glbObj.total_tagged_amount)
			{
				glbObj.req_type = 608;
				
				if(glbObj.cash_book_report)
					tlvStr = "texpnstagtbl^1_sum(tamount)#?&texpnstagtbl^1_tvia_?#='"+"Cash"+"'&texpnstagtbl^2_instid_?$#='"+glbObj.instid+"'";
				
				else
					tlvStr = "texpnstagtbl^1_sum(tamount)#?&texpnstagtbl^1_tvia_?#='"+"Bank"+"'&texpnstagtbl^2_instid_?$#='"+glbObj.instid+"'&texpnstagtbl^3_tbank_?$#='"+glbObj.bank_name_cur+"'&texpnstagtbl^4_tacntno_?$#='"+glbObj.account_cur+"'";	
			}
			
			if(glbObj.total_spent_tag)
			{
				glbObj.req_type = 608;
				
				if(glbObj.cash_book_report)
					tlvStr = "texpnstranstbl^1_sum(amount)#?&texpnstranstbl^1_tvia_?#='"+"Cash"+"'&texpnstranstbl^2_instid_?$#='"+glbObj.instid+"'&texpnstranstbl^4_enttype_?$#='"+glbObj.entry_type+"'";
				else
					tlvStr = "texpnstranstbl^1_sum(amount)#?&texpnstranstbl^1_tvia_?#='"+"Bank"+"'&texpnstranstbl^2_instid_?$#='"+glbObj.instid+"'&texpnstranstbl^3_enttype_?$#='"+glbObj.entry_type+"'&texpnstranstbl^4_bankname_?$#='"+glbObj.bank_name_cur+"'&texpnstranstbl^5_accountno_?$#='"+glbObj.account_cur+"'";	
			}
		}
		else if(type == 41)
		{
			// get_academic_year_inst_batch returns the distinct classid and batchid pairs under
			// one instbatchid. Otherwise it lists the institution's instbatch rows.
			if(glbObj.get_academic_year_inst_batch)
			{
				tlvStr = "tinstclasstbl.1_distinct(classid,batchid)#?&tinstclasstbl.1_instbatchid_?#='"+glbObj.instbatchid_cur_get+"'";					
			}
			
			else
			{
				tlvStr = "tinstbatchtbl.1_instbatchid#?&tinstbatchtbl.2_instbatch#?&tinstbatchtbl.1_instid_?#='"+glbObj.instid+"'";	
			}	
			
			 
		}
		else if(type == 42)
		{
			// Student ids of one class, section and batch with ctype 0. visible chooses the
			// ordering and joins, and !visible restricts to formed '1'. The two outer ifs are
			// complementary.
			if(glbObj.visible)
			{
				// Roll-number order, applied through cast(rollno as integer), with status '1'
				// required.
				if(glbObj.oby_rollno)
					tlvStr = "tstudenttbl.1_studid#?&tstudenttbl.2_remark#?&tstudenttbl.1_instid_?#='"+glbObj.instid+"'&tstudenttbl.2_classid_?$#='"+glbObj.classid_search+"'&tstudenttbl.3_secdesc_?$#='"+glbObj.secid_search+"'&tstudenttbl.3_batchid_?$#='"+glbObj.selected_batchid+"'&tstudenttbl.4_ctype_?$#='"+0+"'&tstudenttbl.5_status_?$#='"+1+"'&__o__cast(rollno as integer)";
				else if(glbObj.oby_aplha)
				{	
					// Alphabetical order needs the user table, so this form names both tables
					// before '^' and sets req_type 608.
					glbObj.req_type = 608;
					// The join condition compares tusertbl.usrid with tstudenttbl.usrid unquoted,
					// and ordering is by tusertbl.usrname ascending.
					tlvStr = "tstudenttbl,trueguide.tusertbl^1_studid#?&tstudenttbl,trueguide.tusertbl^2_remark#?&tstudenttbl,trueguide.tusertbl^1_instid_?#='"+glbObj.instid+"'&tstudenttbl,trueguide.tusertbl^2_classid_?$#='"+glbObj.classid_search+"'&tstudenttbl,trueguide.tusertbl^3_batchid_?$#='"+glbObj.selected_batchid+"'&tstudenttbl,trueguide.tusertbl^4_ctype_?$#='"+0+"'&tstudenttbl,trueguide.tusertbl^5_secdesc_?$#='"+glbObj.secid_search+"'&tstudenttbl,trueguide.tusertbl^6_tusertbl.usrid_?$#=tstudenttbl.usrid&__o__tusertbl.usrname ASC";						
				}
				else
					tlvStr = "tstudenttbl.1_studid#?&tstudenttbl.2_remark#?&tstudenttbl.1_instid_?#='"+glbObj.instid+"'&tstudenttbl.2_classid_?$#='"+glbObj.classid_search+"'&tstudenttbl.3_secdesc_?$#='"+glbObj.secid_search+"'&tstudenttbl.3_batchid_?$#='"+glbObj.selected_batchid+"'&tstudenttbl.4_ctype_?$#='"+0+"'&__o__studid";
			}	
			// The !visible form, restricted to formed '1' and ordered by roll number.
			if(!glbObj.visible)
					tlvStr = "tstudenttbl.1_studid#?&tstudenttbl.2_remark#?&tstudenttbl.1_instid_?#='"+glbObj.instid+"'&tstudenttbl.2_classid_?$#='"+glbObj.classid_search+"'&tstudenttbl.3_secdesc_?$#='"+glbObj.secid_search+"'&tstudenttbl.3_batchid_?$#='"+glbObj.selected_batchid+"'&tstudenttbl.4_ctype_?$#='"+0+"'&tstudenttbl.5_formed_?$#='"+1+"'&__o__cast(rollno as integer)";
		}
		
		else if(type == 43)
		{
			// One student row for studid_search, including batch, ctype, formed and advpay.
			tlvStr = "tstudenttbl.1_studid#?&tstudenttbl.2_usrid#?&tstudenttbl.3_rollno#?&tstudenttbl.4_status#?&tstudenttbl.5_secdesc#?&tstudenttbl.6_instid#?&tstudenttbl.7_classid#?&tstudenttbl.8_year#?&tstudenttbl.9_batchid#?&tstudenttbl.9a_subdiv#?&tstudenttbl.9b_studno#?&tstudenttbl.9c_studusnno#?&tstudenttbl.9d_ctype#?&tstudenttbl.9e_batch#?&tstudenttbl.9f_passingyear#?&tstudenttbl.9g_formed#?&tstudenttbl.9h_reason#?&tstudenttbl.9i_advpay#?&tstudenttbl.9j_admstat#?&tstudenttbl.9k_afps#?&tstudenttbl.1_studid_?#='"+glbObj.studid_search+"'";
		}
		
		else if(type == 44)
		{
			// The admission form record for adm_form_userid, with glbObj.condition_tuple appended
			// verbatim after the usrid filter. Type 49 returns the same columns without that
			// suffix.
			tlvStr = "tstudentinformationtbl.1_studinfoid#?&tstudentinformationtbl.2_usrid#?&tstudentinformationtbl.3_title#?&tstudentinformationtbl.4_fname#?&tstudentinformationtbl.5_mname#?&tstudentinformationtbl.6_lname#?&tstudentinformationtbl.7_gender#?&tstudentinformationtbl.8_studcontactno#?&tstudentinformationtbl.9_fcontact#?&tstudentinformationtbl.9a_mconctat#?&tstudentinformationtbl.9b_gcontact#?&tstudentinformationtbl.9c_rescontactno#?&tstudentinformationtbl.9d_dob#?&tstudentinformationtbl.9e_birthplace#?&tstudentinformationtbl.9f_emailid#?&tstudentinformationtbl.9g_bgroup#?&tstudentinformationtbl.9h_aadhar#?&tstudentinformationtbl.9i_isphyhandi#?&tstudentinformationtbl.9j_religion#?&tstudentinformationtbl.9k_mothertongue#?&tstudentinformationtbl.9l_caste#?&tstudentinformationtbl.9m_subcaste#?&tstudentinformationtbl.9n_rescatg#?&tstudentinformationtbl.9o_maritalstat#?&tstudentinformationtbl.9p_paddress#?&tstudentinformationtbl.9q_ptalk#?&tstudentinformationtbl.9r_pdist#?&tstudentinformationtbl.9s_pstate#?&tstudentinformationtbl.9t_pnation#?&tstudentinformationtbl.9u_peraddress#?&tstudentinformationtbl.9v_pertalk#?&tstudentinformationtbl.9w_perdist#?&tstudentinformationtbl.9x_perstat#?&tstudentinformationtbl.9y_pernation#?&tstudentinformationtbl.9z_fathername#?&tstudentinformationtbl.9aa_fatherocc#?&tstudentinformationtbl.9ab_mothername#?&tstudentinformationtbl.9ac_motherocc#?&tstudentinformationtbl.9ad_guardname#?&tstudentinformationtbl.9ae_guardocc#?&tstudentinformationtbl.9af_sslcyearpassing#?&tstudentinformationtbl.9ag_sslcmonthpassing#?&tstudentinformationtbl.9ah_sslcboard#?&tstudentinformationtbl.9ai_sslcreg#?&tstudentinformationtbl.9aj_sslcmedium#?&tstudentinformationtbl.9ak_puonesubp1#?&tstudentinformationtbl.9al_puonecomb#?&tstudentinformationtbl.9am_puonemedium#?&tstudentinformationtbl.9an_puoneinstcode#?&tstudentinformationtbl.9ao_putworeg#?&tstudentinformationtbl.9ap_putwosubp1#?&tstudentinformationtbl.9aq_putwocomb#?&tstudentinformationtbl.9ar_stsno#?&tstudentinformationtbl.9as_age#?&tstudentinformationtbl.9at_fatherannualincome#?&tstudentinformationtbl.9au_motherannualincome#?&tstudentinformationtbl.9av_guardianannualincome#?&tstudentinformationtbl.9aw_perpincode#?&tstudentinformationtbl.9ax_ppincode#?&tstudentinformationtbl.9ay_conduct#?&tstudentinformationtbl.9az_appliedincome#?&tstudentinformationtbl.9aaa_incomecertno#?&tstudentinformationtbl.9aab_sslcschool#?&tstudentinformationtbl.9aac_puonesubp2#?&tstudentinformationtbl.9aad_putwosubp2#?&tstudentinformationtbl.9aae_puonedoadm#?&tstudentinformationtbl.9aaf_putwodoadm#?&tstudentinformationtbl.9aag_putwoinstcode#?&tstudentinformationtbl.9aah_putwomedium#?&tstudentinformationtbl.9aai_stsstud#?&tstudentinformationtbl.9aaj_puonestream#?&tstudentinformationtbl.9aak_putwostream#?&tstudentinformationtbl.1_usrid_?#='"+glbObj.adm_form_userid+"'"+glbObj.condition_tuple;
		}
		
		else if(type == 45)
		{ 
			// Reserved categories and religions. These are independent ifs, so get_religion wins
			// when both are set. The ids forms have no filter and list every row.
			if(glbObj.reserved_cat)
			{
				// Ids form: every reserved-category id, with no filter.
				if(glbObj.ids_only)
					tlvStr = "preservcattbl.1_rsvcatid#?";
				
				if(!glbObj.ids_only)
					tlvStr = "preservcattbl.1_rsvcat#?&preservcattbl.2_rsvcatid#?&preservcattbl.1_rsvcatid_?#='"+glbObj.rsvcatid_cur+"'";
			}
			
			// Religion lookups, with the same ids and detail split. The detail form is keyed by
			// relid_cur.
			if(glbObj.get_religion)
			{
				if(glbObj.ids_only)
					tlvStr = "preligiontbl.1_relid#?";								
				
				if(!glbObj.ids_only)
					tlvStr = "preligiontbl.1_religion#?&preligiontbl.2_relid#?&preligiontbl.1_relid_?#='"+glbObj.relid_cur+"'";
			}	
		}
		
		else if(type == 116)
		{
			// Hostel fee amount set for instid.
			tlvStr = "thosteltbl.1_fees#?&thosteltbl.1_instid_?#='"+glbObj.instid+"'";
		}
		
		else if(type == 117)
		{
			// Hostel balance of the student in fees_studid_cur.
			tlvStr = "tstudhostelfeestbl.1_balance#?&tstudhostelfeestbl.1_studid_?#='"+glbObj.fees_studid_cur+"'";
		}
		
		else if(type == 118)
		{
			// Creates a hostel fee record marked fully paid: feespaid takes hostel_total_fees and
			// balance is fixed at '0'. Type 128 is the part-paid counterpart.
			tlvStr = "tstudhostelfeestbl.studid#'"+glbObj.fees_studid_cur+"'&tstudhostelfeestbl.feespaid#'"+glbObj.hostel_total_fees+"'&tstudhostelfeestbl.balance#'0'";
		}
		
		else if(type == 119)
		{
			// The hostel fee record id (shfid) of the student, which types 120, 121 and 129 use as
			// stud_hostel_fees_tbl_id.
			tlvStr = "tstudhostelfeestbl.1_shfid#?&tstudhostelfeestbl.1_studid_?#='"+glbObj.fees_studid_cur+"'";
		}
		
		else if(type == 120)
		{
			// One hostel payment row, linked by shfid and dated fees_trans_date.
			tlvStr = "tstudhostelfeestranstbl.shfid#'"+glbObj.stud_hostel_fees_tbl_id+"'&tstudhostelfeestranstbl.studid#'"+glbObj.fees_studid_cur+"'&tstudhostelfeestranstbl.instid#'"+glbObj.instid+"'&tstudhostelfeestranstbl.batchid#'"+glbObj.selected_batchid+"'&tstudhostelfeestranstbl.transdate#'"+glbObj.fees_trans_date+"'&tstudhostelfeestranstbl.feespaid#'"+glbObj.fees_paid_trans+"'&tstudhostelfeestranstbl.mode#'"+glbObj.trans_mode+"'&tstudhostelfeestranstbl.checkno#'"+glbObj.check_no+"'&tstudhostelfeestranstbl.checkdate#'"+glbObj.check_date+"'&tstudhostelfeestranstbl.bankname#'"+glbObj.bank_name+"'&tstudhostelfeestranstbl.ddno#'"+glbObj.dd_no+"'&tstudhostelfeestranstbl.dddate#'"+glbObj.dd_date+"'";
		}
		
		else if(type == 121)
		{
			// The payments of one hostel fee record, ordered by shftransid.
			tlvStr = "tstudhostelfeestranstbl.1_transdate#?&tstudhostelfeestranstbl.2_feespaid#?&tstudhostelfeestranstbl.3_mode#?&tstudhostelfeestranstbl.4_checkno#?&tstudhostelfeestranstbl.5_checkdate#?&tstudhostelfeestranstbl.6_bankname#?&tstudhostelfeestranstbl.7_ddno#?&tstudhostelfeestranstbl.8_dddate#?&tstudhostelfeestranstbl.1_shfid_?#='"+glbObj.stud_hostel_fees_tbl_id+"'&__o__shftransid";
		}
		
		else if(type == 122)
		{
			// Mess counterparts follow, using the same pattern as hostel types 116 to 121.
			tlvStr = "tmesstbl.1_fees#?&tmesstbl.1_instid_?#='"+glbObj.instid+"'";
		}
		
		else if(type == 123)
		{
			tlvStr = "tstudmessfeestbl.1_balance#?&tstudmessfeestbl.1_studid_?#='"+glbObj.fees_studid_cur+"'";
		}
		
		else if(type == 124)
		{
			// Mess record marked fully paid, with balance '0'.
			tlvStr = "tstudmessfeestbl.studid#'"+glbObj.fees_studid_cur+"'&tstudmessfeestbl.feespaid#'"+glbObj.mess_total_fees+"'&tstudmessfeestbl.balance#'0'";
		}
		
		else if(type == 125)
		{
			tlvStr = "tstudmessfeestbl.1_smfid#?&tstudmessfeestbl.1_studid_?#='"+glbObj.fees_studid_cur+"'";
		}
		
		else if(type == 126)
		{
			tlvStr = "tstudmessfeestranstbl.smfid#'"+glbObj.stud_mess_fees_tbl_id+"'&tstudmessfeestranstbl.studid#'"+glbObj.fees_studid_cur+"'&tstudmessfeestranstbl.instid#'"+glbObj.instid+"'&tstudmessfeestranstbl.batchid#'"+glbObj.selected_batchid+"'&tstudmessfeestranstbl.transdate#'"+glbObj.fees_trans_date+"'&tstudmessfeestranstbl.feespaid#'"+glbObj.fees_paid_trans+"'&tstudmessfeestranstbl.mode#'"+glbObj.trans_mode+"'&tstudmessfeestranstbl.checkno#'"+glbObj.check_no+"'&tstudmessfeestranstbl.checkdate#'"+glbObj.check_date+"'&tstudmessfeestranstbl.bankname#'"+glbObj.bank_name+"'&tstudmessfeestranstbl.ddno#'"+glbObj.dd_no+"'&tstudmessfeestranstbl.dddate#'"+glbObj.dd_date+"'";
		}
		
		else if(type == 127)
		{
			tlvStr = "tstudmessfeestranstbl.1_transdate#?&tstudmessfeestranstbl.2_feespaid#?&tstudmessfeestranstbl.3_mode#?&tstudmessfeestranstbl.4_checkno#?&tstudmessfeestranstbl.5_checkdate#?&tstudmessfeestranstbl.6_bankname#?&tstudmessfeestranstbl.7_ddno#?&tstudmessfeestranstbl.8_dddate#?&tstudmessfeestranstbl.1_smfid_?#='"+glbObj.stud_mess_fees_tbl_id+"'&__o__smftransid";
		}
		
		else if(type == 128)
		{
			// Part-paid hostel record: feespaid from fees_paid_trans and balance from
			// hostel_balance_amnt, both as the caller set them.
			tlvStr = "tstudhostelfeestbl.studid#'"+glbObj.fees_studid_cur+"'&tstudhostelfeestbl.feespaid#'"+glbObj.fees_paid_trans+"'&tstudhostelfeestbl.balance#'"+glbObj.hostel_balance_amnt+"'";
		}
		
		else if(type == 129)
		{
			// Updates paid and balance on one hostel record by shfid.
			tlvStr = "tstudhostelfeestbl.feespaid#='"+glbObj.hostelfeespaid+"'&tstudhostelfeestbl.balance#='"+glbObj.hostel_balance_amnt+"'&tstudhostelfeestbl.1_shfid_?#='"+glbObj.stud_hostel_fees_tbl_id+"'";
		}
		
		else if(type == 130)
		{
			tlvStr = "tstudhostelfeestbl.1_feespaid#?&tstudhostelfeestbl.1_studid_?#='"+glbObj.fees_studid_cur+"'";
		}
		
		else if(type == 131)
		{
			// Part-paid mess record, mirroring type 128.
			tlvStr = "tstudmessfeestbl.studid#'"+glbObj.fees_studid_cur+"'&tstudmessfeestbl.feespaid#'"+glbObj.fees_paid_trans+"'&tstudmessfeestbl.balance#'"+glbObj.mess_balance_amnt+"'";
		}
		
		else if(type == 132)
		{
			tlvStr = "tstudmessfeestbl.1_feespaid#?&tstudmessfeestbl.1_studid_?#='"+glbObj.fees_studid_cur+"'";
		}
		
		else if(type == 133)
		{
			// Updates paid and balance on one mess record by smfid.
			tlvStr = "tstudmessfeestbl.feespaid#='"+glbObj.messfeespaid+"'&tstudmessfeestbl.balance#='"+glbObj.mess_balance_amnt+"'&tstudmessfeestbl.1_smfid_?#='"+glbObj.stud_mess_fees_tbl_id+"'";
		}
		
		else if(type == 142)
		{
			// Fee of the route in stud_route_id. Transport types 143 to 149 follow the hostel
			// pattern.
			tlvStr = "troutetbl.1_fees#?&troutetbl.1_routid_?#='"+glbObj.stud_route_id+"'";
		}
		
		else if(type == 143)
		{
			tlvStr = "tstudtransportfeestbl.1_balance#?&tstudtransportfeestbl.1_studid_?#='"+glbObj.fees_studid_cur+"'";
		}
		
		else if(type == 144)
		{
			// Transport record marked fully paid.
			tlvStr = "tstudtransportfeestbl.studid#'"+glbObj.fees_studid_cur+"'&tstudtransportfeestbl.feespaid#'"+glbObj.transport_total_fees+"'&tstudtransportfeestbl.balance#'0'";
		}
		
		else if(type == 145)
		{
			tlvStr = "tstudtransportfeestbl.1_stfid#?&tstudtransportfeestbl.1_studid_?#='"+glbObj.fees_studid_cur+"'";
		}
		
		else if(type == 146)
		{
			tlvStr = "tstudtransportfeestranstbl.stfid#'"+glbObj.stud_transport_fees_tbl_id+"'&tstudtransportfeestranstbl.studid#'"+glbObj.fees_studid_cur+"'&tstudtransportfeestranstbl.instid#'"+glbObj.instid+"'&tstudtransportfeestranstbl.batchid#'"+glbObj.selected_batchid+"'&tstudtransportfeestranstbl.transdate#'"+glbObj.fees_trans_date+"'&tstudtransportfeestranstbl.feespaid#'"+glbObj.fees_paid_trans+"'&tstudtransportfeestranstbl.mode#'"+glbObj.trans_mode+"'&tstudtransportfeestranstbl.checkno#'"+glbObj.check_no+"'&tstudtransportfeestranstbl.checkdate#'"+glbObj.check_date+"'&tstudtransportfeestranstbl.bankname#'"+glbObj.bank_name+"'&tstudtransportfeestranstbl.ddno#'"+glbObj.dd_no+"'&tstudtransportfeestranstbl.dddate#'"+glbObj.dd_date+"'";
		}
		
		else if(type == 147)
		{
			// Part-paid transport record.
			tlvStr = "tstudtransportfeestbl.studid#'"+glbObj.fees_studid_cur+"'&tstudtransportfeestbl.feespaid#'"+glbObj.fees_paid_trans+"'&tstudtransportfeestbl.balance#'"+glbObj.transport_balance_amnt+"'";
		}
		
		else if(type == 148)
		{
			tlvStr = "tstudtransportfeestbl.1_feespaid#?&tstudtransportfeestbl.1_studid_?#='"+glbObj.fees_studid_cur+"'";
		}
		
		else if(type == 149)
		{
			// Updates paid and balance on one transport record by stfid.
			tlvStr = "tstudtransportfeestbl.feespaid#='"+glbObj.transportfeespaid+"'&tstudtransportfeestbl.balance#='"+glbObj.transport_balance_amnt+"'&tstudtransportfeestbl.1_stfid_?#='"+glbObj.stud_transport_fees_tbl_id+"'";
		}
		
		else if(type == 266)
		{
			// All mess payments of the institution within selected_batchid, ordered by smftransid.
			tlvStr = "tstudmessfeestranstbl.1_transdate#?&tstudmessfeestranstbl.2_feespaid#?&tstudmessfeestranstbl.3_mode#?&tstudmessfeestranstbl.4_checkno#?&tstudmessfeestranstbl.5_checkdate#?&tstudmessfeestranstbl.6_bankname#?&tstudmessfeestranstbl.7_ddno#?&tstudmessfeestranstbl.8_dddate#?&tstudmessfeestranstbl.9_studid#?&tstudmessfeestranstbl.1_instid_?#='"+glbObj.instid+"'&tstudmessfeestranstbl.2_batchid_?$#='"+glbObj.selected_batchid+"'&__o__smftransid";
		}
		
		else if(type == 46)
		{
				// Castes: ids filtered by religion relid_cur, or the detail of castid_cur.
				if(glbObj.ids_only)
					tlvStr = "pcastetbl.1_casteid#?&pcastetbl.1_relid_?#='"+glbObj.relid_cur+"'";
				
				if(!glbObj.ids_only)
					tlvStr = "pcastetbl.1_casteid#?&pcastetbl.2_caste#?&pcastetbl.3_relid#?&pcastetbl.1_casteid_?#='"+glbObj.castid_cur+"'";
				
		}		
		
		else if(type == 47)
		{
				// Occupations: the ids form has no filter.
				if(glbObj.ids_only)
				{
					tlvStr = "poccupationtbl.1_occupid#?";
				}
				
				if(!glbObj.ids_only)	
					tlvStr = "poccupationtbl.1_occupid#?&poccupationtbl.2_occupation#?&poccupationtbl.1_occupid_?#='"+glbObj.occup_id_cur+"'";	
		}
		
		else if(type == 48)
		{
			// Subcastes: ids under castid_cur, or the detail of subcastid_cur.
			if(glbObj.ids_only)
				tlvStr = "psubcastetbl.1_subcasteid#?&psubcastetbl.1_casteid_?#='"+glbObj.castid_cur+"'";
			
			if(!glbObj.ids_only)
				tlvStr = "psubcastetbl.1_subcaste#?&psubcastetbl.2_subcasteid#?&psubcastetbl.3_casteid#?&psubcastetbl.4_relid#?&psubcastetbl.1_subcasteid_?#='"+glbObj.subcastid_cur+"'";
				
		}
		
		else if(type == 134)
		{
			// Writes the dispersed and remaining scholarship amounts for scholarship_id.
			tlvStr = "tscholarshiptbl.dispamount#='"+glbObj.tot_dispersed_amount+"'&tscholarshiptbl.remamount#='"+glbObj.rem_scholarship_amount+"'&tscholarshiptbl.1_schid_?#='"+glbObj.scholarship_id+"'";
		}
		
		else if(type == 781)
		{
			// Writes the fine and interest concessions and their remaining amounts on one fee row.
			tlvStr = "tstudfeestbl.fineconssion#='"+glbObj.fine_concession+"'&tstudfeestbl.intrconssion#='"+glbObj.intr_concession+"'&tstudfeestbl.remfine#='"+glbObj.rem_fine+"'&tstudfeestbl.remintr#='"+glbObj.rem_intrst+"'&tstudfeestbl.1_sfid_?#='"+glbObj.stud_fees_tbl_id+"'";
		}
		
		else if(type == 749)
		{
			// Writes the remaining and dispersed excess amounts on the fee row
			// expro_stud_fees_tbl_id.
			tlvStr = "tstudfeestbl.remaccess#='"+glbObj.expro_rem_access_amount+"'&tstudfeestbl.dispaccess#='"+glbObj.expro_disperse_access_amount+"'&tstudfeestbl.1_sfid_?#='"+glbObj.expro_stud_fees_tbl_id+"'";
		}
		
		else if(type == 780)
		{
			// Sums advpay over every student row that belongs to the user userid_payment.
			tlvStr = "tstudenttbl.1_sum(advpay)#?&tstudenttbl.1_usrid_?#='"+glbObj.userid_payment+"'";
		}
		
		else if(type == 775)
		{
			// Sets advpay on one student row.
			tlvStr = "tstudenttbl.advpay#='"+glbObj.total_adv_payment+"'&tstudenttbl.1_studid_?#='"+glbObj.fees_studid_cur+"'";
		}
		
		else if(type == 795)
		{
			// Interest and fine lookups as an else-if chain. The till-date form orders by itid
			// descending, so its first row is the one with the highest itid. The final else reads
			// the remaining amount of one fee particular.
			if(glbObj.get_intr_till_date)
				tlvStr = "tintrtranstbl.1_tilldt#?&tintrtranstbl.1_sfid_?#='"+glbObj.stud_fees_tbl_id+"'&tintrtranstbl.2_particular_?$#='"+glbObj.stud_int_particular_cur+"'&__o__itid desc";
			else if(glbObj.get_intr_app_date)
				tlvStr = "tinstfineappdatetbl.1_fappdate#?&tinstfineappdatetbl.2_rate#?&tinstfineappdatetbl.1_instid_?#='"+glbObj.instid+"'&tinstfineappdatetbl.2_batchid_?$#='"+glbObj.selected_batchid+"'";
			else if(glbObj.get_intr_particulars)
				tlvStr = "tfineparticulartbl.1_instbatch#?&tfineparticulartbl.2_fpid#?&tfineparticulartbl.3_classname#?&tfineparticulartbl.4_profile#?&tfineparticulartbl.5_particular#?&tfineparticulartbl.6_fappdate#?&tfineparticulartbl.7_rate#?&tfineparticulartbl.1_instid_?#='"+glbObj.instid+"'&__o__fpid";
			else if(glbObj.get_particulars)
				tlvStr = "tproffeestructuretbl.1_pfeesid#?&tproffeestructuretbl.2_particular#?&tproffeestructuretbl.1_profid_?#='"+glbObj.stud_profid_cur+"'&__o__pfeesid";
			else if(glbObj.get_intr_particulars_for_prof)
				tlvStr = "tfineparticulartbl.1_particular#?&tfineparticulartbl.2_pfeesid#?&tfineparticulartbl.3_fappdate#?&tfineparticulartbl.4_rate#?&tfineparticulartbl.1_profid_?#='"+glbObj.stud_profid_cur+"'&__o__fpid";
			else
				tlvStr = "tstudfeestructuretbl.1_remaining#?&tstudfeestructuretbl.1_studid_?#='"+glbObj.fees_studid_cur+"'&tstudfeestructuretbl.2_pfeesid_?$#='"+glbObj.intr_prof_pfeesid_cur+"'&tstudfeestructuretbl.3_particulars_?$#='"+glbObj.intr_prof_particular_cur+"'";
		}
		
		else if(type == 796)
		{
			tlvStr = "tstudfeestbl.totintr#='"+glbObj.tot_intrst+"'&tstudfeestbl.remintr#='"+glbObj.rem_intrst+"'&tstudfeestbl.1_sfid_?#='"+glbObj.stud_fees_tbl_id+"'";
		}
		
		else if(type == 809)
		{
			// Interest transaction ids of one fee row, ordered by itid. The ids form keeps
			// req_type unchanged.
			if(glbObj.ids_only)
				tlvStr = "tintrtranstbl.1_itid#?&tintrtranstbl.1_sfid_?#='"+glbObj.stud_fees_tbl_id+"'&__o__itid";
			
			if(!glbObj.ids_only)
			{
				// The detail form switches to '^' and req_type 608.
				glbObj.req_type = 608;
				tlvStr = "tintrtranstbl^1_amount#?&tintrtranstbl^2_fromdt#?&tintrtranstbl^3_tilldt#?&tintrtranstbl^4_remark#?&tintrtranstbl^5_dt#?&tintrtranstbl^6_balance#?&tintrtranstbl^7_nodays#?&tintrtranstbl^8_particular#?&tintrtranstbl^1_itid_?#='"+glbObj.intid_cur+"'";
			}
		}
		
		else if(type == 802)
		{
			// Both forms set req_type 608.
			glbObj.req_type = 608;
			// expected_percentage reads the afps column. Otherwise it sums the student's fee
			// structure amount.
			if(glbObj.expected_percentage)
				tlvStr = "tstudenttbl^1_afps#?&tstudenttbl^1_studid_?#='"+glbObj.sch_stuid_cur+"'";
			else
				tlvStr = "tstudfeestructuretbl^1_sum(amount)#?&tstudfeestructuretbl^1_studid_?#='"+glbObj.sch_stuid_cur+"'";
		}
		
		else if(type == 748)
		{
			// Fee row ids of studid_ctrlpnl ordered by sfid, and the detail of one row keyed by
			// past_fees_transid_cur.
			if(glbObj.ids_only)
				tlvStr = "tstudfeestbl.1_sfid#?&tstudfeestbl.1_studid_?#='"+glbObj.studid_ctrlpnl+"'&__o__sfid";
			
			if(!glbObj.ids_only)
				tlvStr = "tstudfeestbl.2_studid#?&tstudfeestbl.4_lasttransdate#?&tstudfeestbl.5_totclgfees#?&tstudfeestbl.6_feespaid#?&tstudfeestbl.7_balance#?&tstudfeestbl.8_status#?&tstudfeestbl.9a_secdesc#?&tstudfeestbl.9d_concession#?&tstudfeestbl.9e_profid#?&tstudfeestbl.9i_refund#?&tstudfeestbl.9j_totaccess#?&tstudfeestbl.9k_remaccess#?&tstudfeestbl.9l_dispaccess#?&tstudfeestbl.9m_totfine#?&tstudfeestbl.9n_paidfine#?&tstudfeestbl.9o_remfine#?&tstudfeestbl.9p_totintr#?&tstudfeestbl.9q_paidintr#?&tstudfeestbl.9r_remintr#?&tstudfeestbl.9s_fineconssion#?&tstudfeestbl.9t_intrconssion#?&tstudfeestbl.1_sfid_?#='"+glbObj.past_fees_transid_cur+"'";
		}
		
		else if(type == 751)
		{
			// The fee row of one student under profid_payment_indv_stud.
			tlvStr = "tstudfeestbl.2_studid#?&tstudfeestbl.3_classid#?&tstudfeestbl.4_secdesc#?&tstudfeestbl.5_rollno#?&tstudfeestbl.6_balance#?&tstudfeestbl.7_feespaid#?&tstudfeestbl.8_totclgfees#?&tstudfeestbl.9_profid#?&tstudfeestbl.9a_sfid#?&tstudfeestbl.9e_concession#?&tstudfeestbl.9i_refund#?&tstudfeestbl.9j_totaccess#?&tstudfeestbl.9k_remaccess#?&tstudfeestbl.9l_dispaccess#?&tstudfeestbl.9m_totfine#?&tstudfeestbl.9n_paidfine#?&tstudfeestbl.9o_remfine#?&tstudfeestbl.9p_totintr#?&tstudfeestbl.9q_remintr#?&tstudfeestbl.9r_paidintr#?&tstudfeestbl.1_profid_?#='"+glbObj.profid_payment_indv_stud+"'&tstudfeestbl.2_studid_?$#='"+glbObj.fees_studid_cur+"'";
		}
		
		else if(type == 752)
		{
			// Three sums in one request, filling output slots 1, 2 and 3: total, adjusted and
			// remaining for one profile and student.
			tlvStr = "tstudfeestructuretbl.1_sum(amount)#?&tstudfeestructuretbl.2_sum(adjustedamount)#?&tstudfeestructuretbl.3_sum(remaining)#?&tstudfeestructuretbl.1_profid_?#='"+glbObj.stud_adm_profid+"'&tstudfeestructuretbl.2_studid_?$#='"+glbObj.fees_studid_cur+"'";
		}
		
		else if(type == 591)
		{
			// The class name for classid_cur_prof.
			tlvStr = "pclasstbl.1_classname#?&pclasstbl.1_classid_?#='"+glbObj.classid_cur_prof+"'";
		}
		
		else if(type == 753)
		{
			// Deletes tied to replacing a fee profile, as an else-if chain. With none of the five
			// flags set the string is empty.
			if(glbObj.fees_table_delete)
				tlvStr = "tstudfeestbl.1_sfid_?#='"+glbObj.old_stud_feesid+"'";
			else if(glbObj.fees_trans_table_delete)
				tlvStr = "tstudfeestranstbl.1_sfid_?#='"+glbObj.old_stud_feesid+"'";
			else if(glbObj.fees_structure_tbl_delete)
				tlvStr = "tstudfeestructuretbl.1_studid_?#='"+glbObj.studid_ctrlpnl+"'&tstudfeestructuretbl.2_profid_?$#='"+glbObj.old_profid+"'";
			else if(glbObj.fees_profile_tbl_delete)
				tlvStr = "tstudfeesprofiletbl.1_studid_?#='"+glbObj.studid_ctrlpnl+"'&tstudfeesprofiletbl.2_profid_?$#='"+glbObj.old_profid+"'";
			else if(glbObj.intr_trans_delete)
				tlvStr = "tintrtranstbl.1_sfid_?#='"+glbObj.old_stud_feesid+"'";
		}
		
		else if(type == 757)
		{
			// Deletes one fee transaction, or updates paid and balance on one fee row. With
			// neither flag set the string is empty.
			if(glbObj.delete_transaction)
				tlvStr = "tstudfeestranstbl.1_sftransid_?#='"+glbObj.sftransid_cur+"'";
			else if(glbObj.update_details)
				tlvStr = "tstudfeestbl.feespaid#='"+glbObj.feespaid+"'&tstudfeestbl.balance#='"+glbObj.balance+"'&tstudfeestbl.1_sfid_?#='"+glbObj.stud_fees_tbl_id+"'";
		}
		
		else if(type == 758)
		{
			// savings_correction rewrites the excess columns. Otherwise it sets the lentry and
			// deduct values of one transaction.
			if(glbObj.savings_correction)
				tlvStr = "tstudfeestbl.remaccess#='"+glbObj.rem_access_amount+"'&tstudfeestbl.dispaccess#='"+glbObj.disperse_access_amount+"'&tstudfeestbl.1_sfid_?#='"+glbObj.stud_fees_tbl_id+"'";
			else
				tlvStr = "tstudfeestranstbl.lentry#='"+glbObj.ledger_enrty_cur+"'&tstudfeestranstbl.deduct#='"+glbObj.deduct_entry_cur+"'&tstudfeestranstbl.1_sftransid_?#='"+glbObj.sftransid_cur+"'";
		}
		
		else if(type == 761)
		{
			// Rewrites payment, mode, scholarship, account, challan and entry-type columns of one
			// fee transaction.
			tlvStr = "tstudfeestranstbl.feespaid#='"+glbObj.feespaid_cur+"'&tstudfeestranstbl.mode#='"+glbObj.mode_cur+"'&tstudfeestranstbl.scholarship#='"+glbObj.scholarshp_cur+"'&tstudfeestranstbl.scholtype#='"+glbObj.scholartype_cur+"'&tstudfeestranstbl.schid#='"+glbObj.scholid_cur+"'&tstudfeestranstbl.accountno#='"+glbObj.bnk_account_cur+"'&tstudfeestranstbl.chalanno#='"+glbObj.chlno_cur+"'&tstudfeestranstbl.enttype#='"+glbObj.enttype_cur+"'&tstudfeestranstbl.1_sftransid_?#='"+glbObj.sftransid_cur+"'";
		}
		
		else if(type == 764)
		{
			// Misc fee reads as an else-if chain, each with an ids form (ordered) and a detail
			// form keyed by a *_cur id.
			if(glbObj.get_fees_records_for_type)
			{
				// A student's misc fee record ids, ordered by mfsid.
				if(glbObj.ids_only)
					tlvStr = "tmiscfeestbl.1_mfsid#?&tmiscfeestbl.1_studid_?#='"+glbObj.fees_studid_cur+"'&__o__mfsid";
				
				if(!glbObj.ids_only)
					tlvStr = "tmiscfeestbl.4_totamnt#?&tmiscfeestbl.5_amntpaid#?&tmiscfeestbl.6_balance#?&tmiscfeestbl.9a_feestype#?&tmiscfeestbl.9b_mfid#?&tmiscfeestbl.1_mfsid_?#='"+glbObj.msfid_cur+"'";
			}
			else if(glbObj.get_fees_trans_records_for_type)
			{
				if(glbObj.ids_only)
					tlvStr = "tmiscfeetranstbl.1_mftransid#?&tmiscfeetranstbl.1_mfsid_?#='"+glbObj.msfid_cur+"'&__o__mftransid";
				
				if(!glbObj.ids_only)
					tlvStr = "tmiscfeetranstbl.1_mftransid#?&tmiscfeetranstbl.5_transdate#?&tmiscfeetranstbl.6_feespaid#?&tmiscfeetranstbl.7_mode#?&tmiscfeetranstbl.8_scholarship#?&tmiscfeetranstbl.9_scholtype#?&tmiscfeetranstbl.9a_schid#?&tmiscfeetranstbl.9b_checkno#?&tmiscfeetranstbl.9c_checkdate#?&tmiscfeetranstbl.9c_ddno#?&tmiscfeetranstbl.9d_bankname#?&tmiscfeetranstbl.9e_dddate#?&tmiscfeetranstbl.9f_chalanno#?&tmiscfeetranstbl.9g_accountno#?&tmiscfeetranstbl.9h_ifsccode#?&tmiscfeetranstbl.9i_remark#?&tmiscfeetranstbl.1_mftransid_?#='"+glbObj.msftransid_cur+"'";
			}
			else if(glbObj.misc_fee_type)
			{
				// The institution's misc fee types.
				if(glbObj.ids_only)
					tlvStr = "tmiscfeestypetbl.1_mfid#?&tmiscfeestypetbl.1_instid_?#='"+glbObj.instid+"'&__o__mfid";
				
				if(!glbObj.ids_only)
					tlvStr = "tmiscfeestypetbl.2_feestype#?&tmiscfeestypetbl.1_mfid_?#='"+glbObj.mfid_cur+"'";
			}
			else if(glbObj.misc_fee_report)
			{
				// Records of one misc fee type for the batch, with usrname in the detail form.
				if(glbObj.ids_only)
					tlvStr = "tmiscfeestbl.1_mfsid#?&tmiscfeestbl.1_mfid_?#='"+glbObj.mfid_cur+"'&tmiscfeestbl.2_instid_?$#='"+glbObj.instid+"'&tmiscfeestbl.3_batchid_?$#='"+glbObj.selected_batchid+"'&__o__mfsid";
				
				if(!glbObj.ids_only)
					tlvStr = "tmiscfeestbl.4_totamnt#?&tmiscfeestbl.5_amntpaid#?&tmiscfeestbl.6_balance#?&tmiscfeestbl.9e_usrname#?&tmiscfeestbl.1_mfsid_?#='"+glbObj.msfid_cur+"'";
			}
		}
		
		else if(type == 765)
		{
			// Misc fee writes as an else-if chain. With no flag set the default inserts a new misc
			// fee type name for instid.
			if(glbObj.insert_total_misc_amount)
			{
				// A new misc fee record carrying the total, paid and balance amounts computed by
				// the caller.
				tlvStr = "tmiscfeestbl.totamnt#'"+glbObj.total_prof_amount+"'&tmiscfeestbl.amntpaid#'"+glbObj.paid_amount+"'&tmiscfeestbl.balance#'"+glbObj.fee_balance+"'&tmiscfeestbl.feestype#'"+glbObj.misc_fee_type_cur+"'&tmiscfeestbl.mfid#'"+glbObj.mfid_cur+"'&tmiscfeestbl.studid#'"+glbObj.fees_studid_cur+"'&tmiscfeestbl.usrname#'"+glbObj.ctrl_user_name+"'&tmiscfeestbl.instid#'"+glbObj.instid+"'&tmiscfeestbl.batchid#'"+glbObj.selected_batchid+"'";
			}
			else if(glbObj.update_balance_and_paid_misc_amount)
			{
				// Updates paid and balance on one record by mfsid.
				tlvStr = "tmiscfeestbl.amntpaid#='"+glbObj.paid_amount+"'&tmiscfeestbl.balance#='"+glbObj.fee_balance+"'&tmiscfeestbl.1_mfsid_?#='"+glbObj.msfid_cur+"'";
			}
			else if(glbObj.delete_miscfeetbl_amount)
			{
				// The record delete and the transaction delete below are separate requests, each
				// built under its own flag.
				tlvStr = "tmiscfeestbl.1_mfsid_?#='"+glbObj.msfid_cur+"'";
			}
			else if(glbObj.delete_miscfeetranstbl_amount)
			{
				tlvStr = "tmiscfeetranstbl.1_mfsid_?#='"+glbObj.msfid_cur+"'";
			}
			else if(glbObj.insert_misc_fee_trans)
			{
				// One misc fee payment row, including scholarship data and userid_payment as
				// usrid.
				tlvStr = "tmiscfeetranstbl.mfsid#'"+glbObj.msfid_cur+"'&tmiscfeetranstbl.feespaid#'"+glbObj.fees_paid_trans+"'&tmiscfeetranstbl.transdate#'"+glbObj.fees_trans_date+"'&tmiscfeetranstbl.remark#'"+TelmeDor.escapeSql(glbObj.trans_remark)+"'&tmiscfeetranstbl.enttype#'"+glbObj.entry_type+"'&tmiscfeetranstbl.mode#'"+glbObj.trans_mode+"'&tmiscfeetranstbl.checkno#'"+glbObj.check_no+"'&tmiscfeetranstbl.checkdate#'"+glbObj.check_date+"'&tmiscfeetranstbl.bankname#'"+glbObj.bank_name+"'&tmiscfeetranstbl.ddno#'"+glbObj.dd_no+"'&tmiscfeetranstbl.dddate#'"+glbObj.dd_date+"'&tmiscfeetranstbl.chalanno#'"+glbObj.challanno+"'&tmiscfeetranstbl.accountno#'"+glbObj.bank_account_no+"'&tmiscfeetranstbl.ifsccode#'"+glbObj.ifsc_code+"'&tmiscfeetranstbl.scholarship#'"+glbObj.scholarship+"'&tmiscfeetranstbl.scholtype#'"+glbObj.scholaship_type+"'&tmiscfeetranstbl.schid#'"+glbObj.scholarship_id+"'&tmiscfeetranstbl.usrid#'"+glbObj.userid_payment+"'&tmiscfeetranstbl.instid#'"+glbObj.instid+"'&tmiscfeetranstbl.batchid#'"+glbObj.selected_batchid+"'";
			}
			else
			{
				// Default branch: inserts a new misc fee type name for instid.
				tlvStr = "tmiscfeestypetbl.feestype#'"+glbObj.misc_fee_type_cur+"'&tmiscfeestypetbl.instid#'"+glbObj.instid+"'";
			}
		}
		
		else if(type == 800)
		{
			// Institution sums and party lookups as an else-if chain. The final else totals
			// transactions of tag et_id_cur, the same sum as type 40's get_expns_amount_sum.
			if(glbObj.get_sum_rev_amount)
			{
				glbObj.req_type = 608;
				tlvStr = "texpnstranstbl^1_sum(amount)#?&texpnstranstbl^1_rvsexpnstransid_?#='"+glbObj.rev_expns_transid+"'";
			}
			else if(glbObj.total_tagged_amount)
			{
				glbObj.req_type = 608;
				if(glbObj.cash_book_report)
					tlvStr = "texpnstagtbl^1_sum(tamount)#?&texpnstagtbl^1_tvia_?#='"+"Cash"+"'&texpnstagtbl^2_instid_?$#='"+glbObj.instid+"'&texpnstagtbl^3_batchid_?$#='"+glbObj.selected_batchid+"'";
				else
					tlvStr = "texpnstagtbl^1_sum(tamount)#?&texpnstagtbl^1_tvia_?#='"+"Bank"+"'&texpnstagtbl^2_instid_?$#='"+glbObj.instid+"'&texpnstagtbl^3_batchid_?$#='"+glbObj.selected_batchid+"'&texpnstagtbl^4_tbank_?$#='"+glbObj.bank_name_cur+"'&texpnstagtbl^5_tacntno_?$#='"+glbObj.account_cur+"'";
			}
			else if(glbObj.total_spent_tag)
			{
				// Spent total for the batch. This form filters on mode ('Cash' or != 'Cash'),
				// where types 22 and 40 filter on tvia.
				glbObj.req_type = 608;
				// Cash form: mode 'Cash' within the batch and the current entry_type.
				if(glbObj.cash_book_report)
					tlvStr = "texpnstranstbl^1_sum(amount)#?&texpnstranstbl^1_mode_?#='"+"Cash"+"'&texpnstranstbl^2_instid_?$#='"+glbObj.instid+"'&texpnstranstbl^3_batchid_?$#='"+glbObj.selected_batchid+"'&texpnstranstbl^4_enttype_?$#='"+glbObj.entry_type+"'";
				else
					tlvStr = "texpnstranstbl^1_sum(amount)#?&texpnstranstbl^1_mode_?#!='"+"Cash"+"'&texpnstranstbl^2_instid_?$#='"+glbObj.instid+"'&texpnstranstbl^3_batchid_?$#='"+glbObj.selected_batchid+"'&texpnstranstbl^4_enttype_?$#='"+glbObj.entry_type+"'&texpnstranstbl^5_bankname_?$#='"+glbObj.bank_name_cur+"'&texpnstranstbl^6_accountno_?$#='"+glbObj.account_cur+"'";
			}
			else if(glbObj.get_buyee || glbObj.get_vendor || glbObj.get_payer || glbObj.get_center)
			{
				// Inside the party branch the four ifs are independent, so with several flags set
				// get_center, placed last, decides.
				if(glbObj.get_buyee)
				{
					if(glbObj.ids_only)
						tlvStr = "texpensebuyeetbl.1_buyeeid#?&texpensebuyeetbl.1_instid_?#='"+glbObj.instid+"'&__o__buyeeid";
					if(!glbObj.ids_only)
						tlvStr = "texpensebuyeetbl.2_buyname#?&texpensebuyeetbl.1_buyeeid_?#='"+glbObj.expense_person_id+"'";
				}
				if(glbObj.get_vendor)
				{
					if(glbObj.ids_only)
						tlvStr = "texpensevendortbl.1_vandorid#?&texpensevendortbl.1_instid_?#='"+glbObj.instid+"'&__o__vandorid";
					if(!glbObj.ids_only)
						tlvStr = "texpensevendortbl.2_vendorname#?&texpensevendortbl.1_vandorid_?#='"+glbObj.expense_person_id+"'";
				}
				if(glbObj.get_payer)
				{
					if(glbObj.ids_only)
						tlvStr = "tinstpayertbl.1_payerid#?&tinstpayertbl.1_instid_?#='"+glbObj.instid+"'&__o__payerid";
					if(!glbObj.ids_only)
						tlvStr = "tinstpayertbl.2_payername#?&tinstpayertbl.1_payerid_?#='"+glbObj.expense_person_id+"'";
				}
				// The center lookup reads pinsttbl: the ids form gives the cid of instid, and the
				// detail form gives the center name of the cid held in expense_person_id.
				if(glbObj.get_center)
				{
					if(glbObj.ids_only)
						tlvStr = "pinsttbl.1_cid#?&pinsttbl.1_instid_?#='"+glbObj.instid+"'";
					if(!glbObj.ids_only)
						tlvStr = "pinsttbl.2_center#?&pinsttbl.1_cid_?#='"+glbObj.expense_person_id+"'";
				}
			}
			else
			{
				// The final else: the etid total with req_type 608.
				glbObj.req_type = 608;
				tlvStr = "texpnstranstbl^1_sum(amount)#?&texpnstranstbl^1_etid_?#='"+glbObj.et_id_cur+"'&texpnstranstbl^2_enttype_?$#='"+glbObj.w_entry_type+"'";
			}
		}
		
		else if(type == 801)
		{
			// Institution party inserts. These are independent ifs, so with several flags set the
			// payer insert wins, and with none the string is empty.
			if(glbObj.add_buyee)
				tlvStr = "texpensebuyeetbl.buyname#'"+TelmeDor.escapeSql(glbObj.expense_person_name)+"'&texpensebuyeetbl.instid#'"+glbObj.instid+"'";
			if(glbObj.add_vendor)
				tlvStr = "texpensevendortbl.vendorname#'"+TelmeDor.escapeSql(glbObj.expense_person_name)+"'&texpensevendortbl.instid#'"+glbObj.instid+"'";
			if(glbObj.add_payer)
				tlvStr = "tinstpayertbl.payername#'"+TelmeDor.escapeSql(glbObj.expense_person_name)+"'&tinstpayertbl.instid#'"+glbObj.instid+"'";
		}
		
		else if(type == 831)
		{
			// The date-range listing for three particulars only (admfee, indrctexpns,
			// cashtransfer), with the same filters as type 37's range forms and req_type 608.
			glbObj.req_type = 608;
			if(glbObj.cash_book_report)
			{
				if(glbObj.particular.equals("admfee"))
					tlvStr = "tstudfeestranstbl^1_transdate#?&tstudfeestranstbl^2_remark#?&tstudfeestranstbl^3_feespaid#?&tstudfeestranstbl^4_enttype#?&tstudfeestranstbl^5_usrid#?&tstudfeestranstbl^6_secdesc#?&tstudfeestranstbl^1_instid_?#='"+glbObj.instid+"'&tstudfeestranstbl^2_(transdate_?$#>='"+glbObj.frm_dt+"'&tstudfeestranstbl^3_transdate_?$#<='"+glbObj.tll_dt+"')&tstudfeestranstbl^4_lentry_?$#='"+1+"'&tstudfeestranstbl^5_enttype_?$#<='"+1+"'&tstudfeestranstbl^6_batchid_?$#='"+glbObj.selected_batchid+"'&tstudfeestranstbl^7_(mode_?$#='"+"Cash"+"'&tstudfeestranstbl^8_mode2_?+#='Cash')"+"&__o__transdate";
				else if(glbObj.particular.equals("indrctexpns"))
					tlvStr = "texpnstranstbl^1_tdysdate#?&texpnstranstbl^2_description#?&texpnstranstbl^3_amount#?&texpnstranstbl^4_enttype#?&texpnstranstbl^5_buyname#?&texpnstranstbl^6_vendorname#?&texpnstranstbl^1_instid_?#='"+glbObj.instid+"'&texpnstranstbl^2_exptype_?$#='"+0+"'&texpnstranstbl^3_(tdysdate_?$#>='"+glbObj.frm_dt+"'&texpnstranstbl^4_tdysdate_?$#<='"+glbObj.tll_dt+"')&texpnstranstbl^5_mode_?$#='"+"Cash"+"'&texpnstranstbl^6_enttype_?$#<='"+1+"'&texpnstranstbl^7_batchid_?$#='"+glbObj.selected_batchid+"'&__o__tdysdate";
				else if(glbObj.particular.equals("cashtransfer"))
					tlvStr = "tdepositetbl^1_tdysdate#?&tdepositetbl^2_description#?&tdepositetbl^3_amount#?&tdepositetbl^4_center#?&tdepositetbl^5_enttype#?&tdepositetbl^6_cby#?&tdepositetbl^7_payername#?&tdepositetbl^8_status#?&tdepositetbl^1_instid_?#='"+glbObj.instid+"'&tdepositetbl^2_(tdysdate_?$#>='"+glbObj.frm_dt+"'&tdepositetbl^3_tdysdate_?$#<='"+glbObj.tll_dt+"')&tdepositetbl^4_mode_?$#='"+"Cash"+"'&tdepositetbl^5_batchid_?$#='"+glbObj.selected_batchid+"'&tdepositetbl^6_status_?$#='"+"1"+"'&__o__tdysdate";
			}
			// The bank-side forms tie rows to bank_name_cur and account_cur and exclude mode
			// 'Cash'.
			if(!glbObj.cash_book_report)
			{
				if(glbObj.particular.equals("admfee"))
					tlvStr = "tstudfeestranstbl^1_transdate#?&tstudfeestranstbl^2_remark#?&tstudfeestranstbl^3_feespaid#?&tstudfeestranstbl^4_enttype#?&tstudfeestranstbl^5_mode#?&tstudfeestranstbl^6_bankname#?&tstudfeestranstbl^7_accountno#?&tstudfeestranstbl^8_usrid#?&tstudfeestranstbl^9_secdesc#?&tstudfeestranstbl^1_instid_?#='"+glbObj.instid+"'&tstudfeestranstbl^2_(transdate_?$#>='"+glbObj.frm_dt+"'&tstudfeestranstbl^3_transdate_?$#<='"+glbObj.tll_dt+"')&tstudfeestranstbl^4_lentry_?$#='"+1+"'&tstudfeestranstbl^5_mode_?$#!='"+"Cash"+"'&tstudfeestranstbl^6_bankname_?$#='"+glbObj.bank_name_cur+"'&tstudfeestranstbl^7_accountno_?$#='"+glbObj.account_cur+"'&tstudfeestranstbl^8_enttype_?$#<='"+1+"'&tstudfeestranstbl^9_batchid_?$#='"+glbObj.selected_batchid+"'&__o__transdate";
				else if(glbObj.particular.equals("indrctexpns"))
					tlvStr = "texpnstranstbl^1_tdysdate#?&texpnstranstbl^2_description#?&texpnstranstbl^3_amount#?&texpnstranstbl^4_enttype#?&texpnstranstbl^5_buyname#?&texpnstranstbl^5_mode#?&texpnstranstbl^6_vendorname#?&texpnstranstbl^6_bankname#?&texpnstranstbl^7_accountno#?&texpnstranstbl^1_instid_?#='"+glbObj.instid+"'&texpnstranstbl^2_exptype_?$#='"+0+"'&texpnstranstbl^3_(tdysdate_?$#>='"+glbObj.frm_dt+"'&texpnstranstbl^4_tdysdate_?$#<='"+glbObj.tll_dt+"')&texpnstranstbl^5_mode_?$#!='"+"Cash"+"'&texpnstranstbl^6_bankname_?$#='"+glbObj.bank_name_cur+"'&texpnstranstbl^7_accountno_?$#='"+glbObj.account_cur+"'&texpnstranstbl^8_enttype_?$#<='"+1+"'&texpnstranstbl^9_batchid_?$#='"+glbObj.selected_batchid+"'&__o__tdysdate";
				else if(glbObj.particular.equals("cashtransfer"))
					tlvStr = "tdepositetbl^1_tdysdate#?&tdepositetbl^2_description#?&tdepositetbl^3_amount#?&tdepositetbl^4_center#?&tdepositetbl^5_enttype#?&tdepositetbl^6_cby#?&tdepositetbl^7_payername#?&tdepositetbl^8_status#?&tdepositetbl^9_mode#?&tdepositetbl^9a_bankname#?&tdepositetbl^9b_accountno#?&tdepositetbl^9c_ifsccode#?&tdepositetbl^9d_fbankname#?&tdepositetbl^9e_faccountno#?&tdepositetbl^9f_fifsccode#?&tdepositetbl^9g_tbankname#?&tdepositetbl^9h_taccountno#?&tdepositetbl^9i_tifsccode#?&tdepositetbl^1_instid_?#='"+glbObj.instid+"'&tdepositetbl^2_(tdysdate_?$#>='"+glbObj.frm_dt+"'&tdepositetbl^3_tdysdate_?$#<='"+glbObj.tll_dt+"')&tdepositetbl^4_bankname_?$#='"+glbObj.bank_name_cur+"'&tdepositetbl^5_accountno_?$#='"+glbObj.account_cur+"'&tdepositetbl^6_batchid_?$#='"+glbObj.selected_batchid+"'&tdepositetbl^7_status_?$#='"+"1"+"'&__o__tdysdate";
			}
		}
		
		else if(type == 49)
		{
			// Builds only when from_feature is 'Reports'. Any other value, which must still be
			// non-null, leaves the string empty.
			if(glbObj.from_feature.equals("Reports"))
			{
				tlvStr = "tstudentinformationtbl.1_studinfoid#?&tstudentinformationtbl.2_usrid#?&tstudentinformationtbl.3_title#?&tstudentinformationtbl.4_fname#?&tstudentinformationtbl.5_mname#?&tstudentinformationtbl.6_lname#?&tstudentinformationtbl.7_gender#?&tstudentinformationtbl.8_studcontactno#?&tstudentinformationtbl.9_fcontact#?&tstudentinformationtbl.9a_mconctat#?&tstudentinformationtbl.9b_gcontact#?&tstudentinformationtbl.9c_rescontactno#?&tstudentinformationtbl.9d_dob#?&tstudentinformationtbl.9e_birthplace#?&tstudentinformationtbl.9f_emailid#?&tstudentinformationtbl.9g_bgroup#?&tstudentinformationtbl.9h_aadhar#?&tstudentinformationtbl.9i_isphyhandi#?&tstudentinformationtbl.9j_religion#?&tstudentinformationtbl.9k_mothertongue#?&tstudentinformationtbl.9l_caste#?&tstudentinformationtbl.9m_subcaste#?&tstudentinformationtbl.9n_rescatg#?&tstudentinformationtbl.9o_maritalstat#?&tstudentinformationtbl.9p_paddress#?&tstudentinformationtbl.9q_ptalk#?&tstudentinformationtbl.9r_pdist#?&tstudentinformationtbl.9s_pstate#?&tstudentinformationtbl.9t_pnation#?&tstudentinformationtbl.9u_peraddress#?&tstudentinformationtbl.9v_pertalk#?&tstudentinformationtbl.9w_perdist#?&tstudentinformationtbl.9x_perstat#?&tstudentinformationtbl.9y_pernation#?&tstudentinformationtbl.9z_fathername#?&tstudentinformationtbl.9aa_fatherocc#?&tstudentinformationtbl.9ab_mothername#?&tstudentinformationtbl.9ac_motherocc#?&tstudentinformationtbl.9ad_guardname#?&tstudentinformationtbl.9ae_guardocc#?&tstudentinformationtbl.9af_sslcyearpassing#?&tstudentinformationtbl.9ag_sslcmonthpassing#?&tstudentinformationtbl.9ah_sslcboard#?&tstudentinformationtbl.9ai_sslcreg#?&tstudentinformationtbl.9aj_sslcmedium#?&tstudentinformationtbl.9ak_puonesubp1#?&tstudentinformationtbl.9al_puonecomb#?&tstudentinformationtbl.9am_puonemedium#?&tstudentinformationtbl.9an_puoneinstcode#?&tstudentinformationtbl.9ao_putworeg#?&tstudentinformationtbl.9ap_putwosubp1#?&tstudentinformationtbl.9aq_putwocomb#?&tstudentinformationtbl.9ar_stsno#?&tstudentinformationtbl.9as_age#?&tstudentinformationtbl.9at_fatherannualincome#?&tstudentinformationtbl.9au_motherannualincome#?&tstudentinformationtbl.9av_guardianannualincome#?&tstudentinformationtbl.9aw_perpincode#?&tstudentinformationtbl.9ax_ppincode#?&tstudentinformationtbl.9ay_conduct#?&tstudentinformationtbl.9az_appliedincome#?&tstudentinformationtbl.9aaa_incomecertno#?&tstudentinformationtbl.9aab_sslcschool#?&tstudentinformationtbl.9aac_puonesubp2#?&tstudentinformationtbl.9aad_putwosubp2#?&tstudentinformationtbl.9aae_puonedoadm#?&tstudentinformationtbl.9aaf_putwodoadm#?&tstudentinformationtbl.9aag_putwoinstcode#?&tstudentinformationtbl.9aah_putwomedium#?&tstudentinformationtbl.9aai_stsstud#?&tstudentinformationtbl.9aaj_puonestream#?&tstudentinformationtbl.9aak_putwostream#?&tstudentinformationtbl.1_usrid_?#='"+glbObj.adm_form_userid+"'";
			
			
			}
		
		}
		
		else if(type == 50)
		{
			// The institution counterpart of type 19, adding selected_batchid to every list
			// filter.
			if(glbObj.tag_reports)
			{
				glbObj.req_type = 608;
				
				if(glbObj.ids_only)
				{
					tlvStr = "texpnstranstbl^1_expnstransid#?&texpnstranstbl^1_etid_?#='"+glbObj.rep_etid_cur+"'";
				}
				
				if(!glbObj.ids_only)
				{
					tlvStr = "texpnstranstbl^1_expnstransid#?&texpnstranstbl^2_amount#?&texpnstranstbl^3_description#?&texpnstranstbl^4_instid#?&texpnstranstbl^5_tdysdate#?&texpnstranstbl^6_year#?&texpnstranstbl^7_type#?&texpnstranstbl^8_batchid#?&texpnstranstbl^9_mode#?&texpnstranstbl^9a_checkno#?&texpnstranstbl^9b_checkdate#?&texpnstranstbl^9c_bankname#?&texpnstranstbl^9d_ddno#?&texpnstranstbl^9e_dddate#?&texpnstranstbl^9f_chalanno#?&texpnstranstbl^9g_accountno#?&texpnstranstbl^9h_ifsccode#?&texpnstranstbl^9i_buyeeid#?&texpnstranstbl^9j_buyname#?&texpnstranstbl^9k_vandorid#?&texpnstranstbl^9l_vendorname#?&texpnstranstbl^9m_enttype#?&texpnstranstbl^9n_exptype#?&texpnstranstbl^9o_expnstypeid#?&texpnstranstbl^9p_rvsexpnstransid#?&texpnstranstbl^9q_jexpnstransid#?&texpnstranstbl^1_expnstransid_?#='"+glbObj.expnse_trans_id+"'";
				}				
			}
			
			else
			{
				if(glbObj.ids_only)
				{
					glbObj.req_type = 608;
					if(glbObj.withdrawl)
					{
						// Tags of the batch by route and petty flag. With ids_only set but
						// withdrawl false the string stays empty.
						tlvStr = "texpnstagtbl^1_tamount#?&texpnstagtbl^2_purpose#?&texpnstagtbl^3_tdate#?&texpnstagtbl^4_etid#?&texpnstagtbl^5_tbank#?&texpnstagtbl^6_tacntno#?&texpnstagtbl^7_tifsc#?&texpnstagtbl^1_instid_?#='"+glbObj.instid+"'&texpnstagtbl^2_batchid_?$#='"+glbObj.selected_batchid+"'&texpnstagtbl^3_tvia_?$#='"+glbObj.tag_via+"'&texpnstagtbl^4_petty_?$#='"+glbObj.petty+"'";
					}
				}
				
				if(!glbObj.ids_only)
				{
					glbObj.req_type = 608;
					// As in type 19, condition_tuple_2 and a literal order-by clause are appended
					// verbatim.
					tlvStr = "texpnstranstbl^1_expnstransid#?&texpnstranstbl^2_amount#?&texpnstranstbl^3_description#?&texpnstranstbl^4_tdysdate#?&texpnstranstbl^5_type#?&texpnstranstbl^6_mode#?&texpnstranstbl^7_checkno#?&texpnstranstbl^8_checkdate#?&texpnstranstbl^9_bankname#?&texpnstranstbl^9a_ddno#?&texpnstranstbl^9b_dddate#?&texpnstranstbl^9c_accountno#?&texpnstranstbl^9d_ifsccode#?&texpnstranstbl^9e_buyeeid#?&texpnstranstbl^9f_buyname#?&texpnstranstbl^9g_vandorid#?&texpnstranstbl^9h_vendorname#?&texpnstranstbl^9j_enttype#?&texpnstranstbl^9k_extds#?&texpnstranstbl^1_instid_?#='"+glbObj.instid+"'&texpnstranstbl^2_batchid_?$#='"+glbObj.selected_batchid+"'&texpnstranstbl^3_exptype_?$#='"+glbObj.exp_type+"'"+glbObj.condition_tuple_2+" order by expnstransid,tdysdate";
				}
			}		
		}	
		
		else if(type == 226)
		{
			// Unfiltered bill listing. It reads no glbObj field.
			tlvStr = "tbillstbl.1_bid#?&tbillstbl.2_billno#?&tbillstbl.3_billtag#?&tbillstbl.4_bfrmdate#?&tbillstbl.5_btodate#?&tbillstbl.6_freez#?";
		}
		
		else if(type == 51)
		{
			// Section ids of one class, institution, batch and class type. !visible adds formed
			// '1'. The detail form is keyed by clasecid_cur.
			if(glbObj.ids_only)
			{
				// Visible form: no formed filter.
				if(glbObj.visible)
					tlvStr = "tclasectbl.1_clasecid#?&tclasectbl.1_classid_?#='"+glbObj.classid+"'&tclasectbl.2_instid_?$#='"+glbObj.instid+"'&tclasectbl.3_batchid_?$#='"+glbObj.batch_id+"'&tclasectbl.4_ctype_?$#='"+glbObj.class_type_cur+"'";
				if(!glbObj.visible)
					tlvStr = "tclasectbl.1_clasecid#?&tclasectbl.1_classid_?#='"+glbObj.classid+"'&tclasectbl.2_instid_?$#='"+glbObj.instid+"'&tclasectbl.3_batchid_?$#='"+glbObj.batch_id+"'&tclasectbl.4_ctype_?$#='"+glbObj.class_type_cur+"'&tclasectbl.5_formed_?$#='"+1+"'";
			}	
			
			if(!glbObj.ids_only)
			{
				tlvStr = "tclasectbl.1_secdesc#?&tclasectbl.2_clasecid#?&tclasectbl.3_instid#?&tclasectbl.4_classid#?&tclasectbl.5_roomno#?&tclasectbl.6_batchid#?&tclasectbl.7_visible#?&tclasectbl.8_batch#?&tclasectbl.9_ctype#?&tclasectbl.9a_formed#?&tclasectbl.1_clasecid_?#='"+glbObj.clasecid_cur+"'";
			}
		}
		
		else if(type == 52)
		{
			// Subject ids assigned to teacherid_ctrlpnl. The ids form filters on division with
			// subtype '1', the other form on tt_section with subtype '0', and both return subid.
			if(glbObj.ids_only)
				tlvStr = "tteacherdcsstbl.1_subid#?&tteacherdcsstbl.1_instid_?#='"+glbObj.instid+"'&tteacherdcsstbl.2_classid_?$#='"+glbObj.classid+"'&tteacherdcsstbl.3_division_?$#='"+glbObj.division+"'&tteacherdcsstbl.4_teacherid_?$#='"+glbObj.teacherid_ctrlpnl+"'&tteacherdcsstbl.5_batchid_?$#='"+glbObj.selected_batchid+"'&tteacherdcsstbl.6_ctype_?$#='"+glbObj.class_type_cur+"'&tteacherdcsstbl.7_subtype_?$#='"+1+"'";				
			
			if(!glbObj.ids_only)
				tlvStr = "tteacherdcsstbl.1_subid#?&tteacherdcsstbl.1_instid_?#='"+glbObj.instid+"'&tteacherdcsstbl.2_classid_?$#='"+glbObj.classid+"'&tteacherdcsstbl.3_secdesc_?$#='"+glbObj.tt_section+"'&tteacherdcsstbl.4_teacherid_?$#='"+glbObj.teacherid_ctrlpnl+"'&tteacherdcsstbl.5_batchid_?$#='"+glbObj.selected_batchid+"'&tteacherdcsstbl.6_ctype_?$#='"+glbObj.class_type_cur+"'&tteacherdcsstbl.7_subtype_?$#='"+0+"'";				
		}
		
		else if(type == 53)
		{
			// One subject row matched by both subid and classid.
			tlvStr = "psubtbl.1_subname#?&psubtbl.2_classid#?&psubtbl.3_deptid#?&psubtbl.4_type#?&psubtbl.5_subid#?&psubtbl.6_subtype#?&psubtbl.7_subcat#?&psubtbl.8_subcode#?&psubtbl.1_subid_?#='"+glbObj.cncpt_subid+"'&psubtbl.2_classid_?$#='"+glbObj.classid_cncp+"'";				
		}
		
		else if(type == 83)
		{
			// A student's admission fee profile ids, ordered by sfpid, or the detail of spfid_cur.
			if(glbObj.ids_only)
				tlvStr = "tstudfeesprofiletbl.1_sfpid#?&tstudfeesprofiletbl.1_studid_?#='"+glbObj.studid_ctrlpnl+"'&tstudfeesprofiletbl.2_proftype_?$#='"+glbObj.admission_fees_profile+"'&__o__sfpid";
			
			if(!glbObj.ids_only)
				tlvStr = "tstudfeesprofiletbl.4_profid#?&tstudfeesprofiletbl.6_profile#?&tstudfeesprofiletbl.8_proftype#?&tstudfeesprofiletbl.1_sfpid_?#='"+glbObj.spfid_cur+"'";
		}
		
		else if(type == 84)
		{
			// The receipt particulars master list, unfiltered and ordered by frpid.
			tlvStr = "pfeesreceiptparticularstbl.1_frpid#?&pfeesreceiptparticularstbl.2_srno#?&pfeesreceiptparticularstbl.3_particulars#?&pfeesreceiptparticularstbl.4_amount#?&__o__frpid";
		}
		
		else if(type == 85)
		{
			// Adds one fee structure particular with adjustedamount '0' and remaining equal to the
			// full amount. Types 94 and 101 later move value from remaining to adjusted.
			tlvStr = "tstudfeestructuretbl.studid#'"+glbObj.studid_ctrlpnl+"'&tstudfeestructuretbl.classid#'"+glbObj.classid_ctrlpnl+"'&tstudfeestructuretbl.profid#'"+glbObj.adm_fees_profid+"'&tstudfeestructuretbl.srno#'"+glbObj.sr_no_curr+"'&tstudfeestructuretbl.particulars#'"+glbObj.Rep_particular+"'&tstudfeestructuretbl.amount#'"+glbObj.total_amount_particular+"'&tstudfeestructuretbl.adjustedamount#'0'&tstudfeestructuretbl.remaining#'"+glbObj.total_amount_particular+"'";
		}
		
		else if(type == 90)
		{
			// One particular's row by transadjid.
			tlvStr = "tstudfeestructuretbl.2_srno#?&tstudfeestructuretbl.3_particulars#?&tstudfeestructuretbl.4_amount#?&tstudfeestructuretbl.5_adjustedamount#?&tstudfeestructuretbl.6_remaining#?&tstudfeestructuretbl.1_transadjid_?#='"+glbObj.adjtransid_cur+"'";
		}
		
		else if(type == 91)
		{
			// from_feature must be non-null. Transport and Hostel sum the profile's fee structure,
			// and anything else sums the student's own structure under adm_fees_profid.
			if(glbObj.from_feature.equals("Transport"))
				tlvStr = "tproffeestructuretbl.1_sum(amount)#?&tproffeestructuretbl.1_profid_?#='"+glbObj.transport_fees_profile+"'";
			else if(glbObj.from_feature.equals("Hostel"))
				tlvStr = "tproffeestructuretbl.1_sum(amount)#?&tproffeestructuretbl.1_profid_?#='"+glbObj.hostel_fees_profile+"'";
			else
				tlvStr = "tstudfeestructuretbl.1_sum(amount)#?&tstudfeestructuretbl.1_studid_?#='"+glbObj.studid_ctrlpnl+"'&tstudfeestructuretbl.2_profid_?$#='"+glbObj.adm_fees_profid+"'";
		}
		
		else if(type == 92)
		{
			// refund sums adjustedamount, otherwise remaining, over the student's structure for
			// the profile. The two ifs are complementary.
			if(glbObj.refund)
				tlvStr = "tstudfeestructuretbl.1_sum(adjustedamount)#?&tstudfeestructuretbl.1_studid_?#='"+glbObj.studid_ctrlpnl+"'&tstudfeestructuretbl.2_profid_?$#='"+glbObj.adm_fees_profid+"'";
			
			if(!glbObj.refund)
				tlvStr = "tstudfeestructuretbl.1_sum(remaining)#?&tstudfeestructuretbl.1_studid_?#='"+glbObj.studid_ctrlpnl+"'&tstudfeestructuretbl.2_profid_?$#='"+glbObj.adm_fees_profid+"'";
		}
		
		else if(type == 93)
		{
			// Reads remaining and adjusted for one particular.
			tlvStr = "tstudfeestructuretbl.1_remaining#?&tstudfeestructuretbl.2_adjustedamount#?&tstudfeestructuretbl.1_transadjid_?#='"+glbObj.adjtransid_cur+"'";
		}
		
		else if(type == 94)
		{
			// Marks one particular fully settled: adjusted takes the full amount and remaining
			// becomes '0'.
			tlvStr = "tstudfeestructuretbl.adjustedamount#='"+glbObj.complete_fee_trans_amount_cur+"'&tstudfeestructuretbl.remaining#='0'&tstudfeestructuretbl.1_transadjid_?#='"+glbObj.complete_fee_trans_adjtransid_cur+"'";
		}
		
		else if(type == 95)
		{
			// A fee row created as fully paid: feespaid equals total_college_fees and balance is
			// '0'. Type 96 is the part-paid form.
			tlvStr = "tstudfeestbl.studid#'"+glbObj.studid_ctrlpnl+"'&tstudfeestbl.profid#'"+glbObj.adm_fees_profid+"'&tstudfeestbl.classid#'"+glbObj.classid_ctrlpnl+"'&tstudfeestbl.secdesc#'"+glbObj.secdesc_ctrlpnl+"'&tstudfeestbl.rollno#'"+glbObj.rollno_ctrlpnl+"'&tstudfeestbl.totclgfees#'"+glbObj.total_college_fees+"'&tstudfeestbl.feespaid#'"+glbObj.total_college_fees+"'&tstudfeestbl.balance#'0'&tstudfeestbl.status#'"+glbObj.fees_status+"'&tstudfeestbl.lasttransdate#'"+glbObj.fees_trans_date+"'";
		}
		
		else if(type == 96)
		{
			// Admission_Fees and Scholarship write tstudfeestbl with feespaid and balance from
			// glbObj. from_feature must be non-null, and other values that match neither test
			// leave the string empty.
			if(glbObj.from_feature.equals("Admission_Fees") || glbObj.from_feature.equals("Scholarship"))
				tlvStr = "tstudfeestbl.studid#'"+glbObj.studid_ctrlpnl+"'&tstudfeestbl.profid#'"+glbObj.adm_fees_profid+"'&tstudfeestbl.classid#'"+glbObj.classid_ctrlpnl+"'&tstudfeestbl.secdesc#'"+glbObj.secdesc_ctrlpnl+"'&tstudfeestbl.rollno#'"+glbObj.rollno_ctrlpnl+"'&tstudfeestbl.totclgfees#'"+glbObj.total_college_fees+"'&tstudfeestbl.feespaid#'"+glbObj.feespaid+"'&tstudfeestbl.balance#'"+glbObj.balance+"'&tstudfeestbl.status#'"+glbObj.fees_status+"'&tstudfeestbl.lasttransdate#'"+glbObj.fees_trans_date+"'";
			
			// For Hostel, Transport or Misc this recurses into type 305, so the other-fee table is
			// used and ptype_cur must be set. The nested call does not touch req_type.
			if(glbObj.from_feature.equals("Hostel") || glbObj.from_feature.equals("Transport") || glbObj.from_feature.equals("Misc"))
				tlvStr = getTlvStr(305);
		}
		
		else if(type == 97)
		{
			// Looks up the fee row id for the same student and profile pair that types 95 and 96
			// write.
			tlvStr = "tstudfeestbl.1_sfid#?&tstudfeestbl.1_studid_?#='"+glbObj.studid_ctrlpnl+"'&tstudfeestbl.2_profid_?$#='"+glbObj.adm_fees_profid+"'";
		}
		
		else if(type == 98)
		{
			// The admission and scholarship payment row links to stud_fees_tbl_id and records
			// scholarship, lentry and enttype.
			if(glbObj.from_feature.equals("Admission_Fees") || glbObj.from_feature.equals("Scholarship"))
				tlvStr = "tstudfeestranstbl.sfid#'"+glbObj.stud_fees_tbl_id+"'&tstudfeestranstbl.usrid#'"+glbObj.ctrl_userid+"'&tstudfeestranstbl.secdesc#'"+glbObj.secdesc_ctrlpnl+"'&tstudfeestranstbl.instid#'"+glbObj.instid+"'&tstudfeestranstbl.batchid#'"+glbObj.cntrl_pnl_selected_batchid+"'&tstudfeestranstbl.feespaid#'"+glbObj.fees_paid_trans+"'&tstudfeestranstbl.transdate#'"+glbObj.fees_trans_date+"'&tstudfeestranstbl.mode#'"+glbObj.trans_mode+"'&tstudfeestranstbl.checkno#'"+glbObj.check_no+"'&tstudfeestranstbl.checkdate#'"+glbObj.check_date+"'&tstudfeestranstbl.bankname#'"+glbObj.bank_name+"'&tstudfeestranstbl.ddno#'"+glbObj.dd_no+"'&tstudfeestranstbl.dddate#'"+glbObj.dd_date+"'&tstudfeestranstbl.chalanno#'"+glbObj.challanno+"'&tstudfeestranstbl.accountno#'"+glbObj.bank_account_no+"'&tstudfeestranstbl.ifsccode#'"+glbObj.ifsc_code+"'&tstudfeestranstbl.remark#'"+TelmeDor.escapeSql(glbObj.trans_remark)+"'&tstudfeestranstbl.scholarship#'"+glbObj.scholarship+"'&tstudfeestranstbl.scholtype#'"+glbObj.scholaship_type+"'&tstudfeestranstbl.schid#'"+glbObj.scholarship_id+"'&tstudfeestranstbl.lentry#'"+glbObj.ledger_entry+"'&tstudfeestranstbl.enttype#'"+glbObj.enttype+"'";
			
			// Other features recurse into type 306, whose row has ptype but no sfid or scholarship
			// columns.
			if(glbObj.from_feature.equals("Hostel") || glbObj.from_feature.equals("Transport") || glbObj.from_feature.equals("Misc"))
				tlvStr = getTlvStr(306);
		}
		
		else if(type == 99)
		{
			// Updates paid, balance and last date on one fee row after a payment.
			tlvStr = "tstudfeestbl.feespaid#='"+glbObj.feespaid+"'&tstudfeestbl.balance#='"+glbObj.balance+"'&tstudfeestbl.lasttransdate#='"+glbObj.fees_trans_date+"'&tstudfeestbl.1_sfid_?#='"+glbObj.stud_fees_tbl_id+"'";
		}
		
		else if(type == 101)
		{
			// Moves the totals on one particular: adjusted becomes total_amount_paid and remaining
			// becomes total_remaining_amount.
			tlvStr = "tstudfeestructuretbl.adjustedamount#='"+glbObj.total_amount_paid+"'&tstudfeestructuretbl.remaining#='"+glbObj.total_remaining_amount+"'&tstudfeestructuretbl.1_transadjid_?#='"+glbObj.particularid+"'";
		}
		
		else if(type == 102)
		{
			// Reads feespaid of one fee row. For example, stud_fees_tbl_id 57 gives
			// "tstudfeestbl.1_feespaid#?&tstudfeestbl.1_sfid_?#='57'".
			tlvStr = "tstudfeestbl.1_feespaid#?&tstudfeestbl.1_sfid_?#='"+glbObj.stud_fees_tbl_id+"'";
		}
		
		else if(type == 105)
		{
			// The full record of one fee transaction, including the lentry and deduct values that
			// type 758 rewrites.
			tlvStr = "tstudfeestranstbl.1_transdate#?&tstudfeestranstbl.2_feespaid#?&tstudfeestranstbl.3_mode#?&tstudfeestranstbl.4_scholarship#?&tstudfeestranstbl.5_checkno#?&tstudfeestranstbl.6_checkdate#?&tstudfeestranstbl.7_bankname#?&tstudfeestranstbl.8_ddno#?&tstudfeestranstbl.9_dddate#?&tstudfeestranstbl.9a_scholtype#?&tstudfeestranstbl.9b_schid#?&tstudfeestranstbl.9g_chalanno#?&tstudfeestranstbl.9h_accountno#?&tstudfeestranstbl.9i_ifsccode#?&tstudfeestranstbl.9j_remark#?&tstudfeestranstbl.9k_lentry#?&tstudfeestranstbl.9m_deduct#?&tstudfeestranstbl.1_sftransid_?#='"+glbObj.sftransid_cur+"'";
		}
		
		else if(type == 141)
		{
			// One other-fee transaction by osftransid.
			tlvStr = "tstudotherfeestranstbl.1_transdate#?&tstudotherfeestranstbl.2_feespaid#?&tstudotherfeestranstbl.3_mode#?&tstudotherfeestranstbl.4_checkno#?&tstudotherfeestranstbl.5_checkdate#?&tstudotherfeestranstbl.6_bankname#?&tstudotherfeestranstbl.7_ddno#?&tstudotherfeestranstbl.8_dddate#?&tstudotherfeestranstbl.9d_chalanno#?&tstudotherfeestranstbl.9e_accountno#?&tstudotherfeestranstbl.9f_ifsccode#?&tstudotherfeestranstbl.1_osftransid_?#='"+glbObj.osftransid_cur+"'";
		}
		
		else if(type == 195)
		{
			// Ordered particular ids for one student and profile. Types 90, 93, 94 and 101 each
			// filter on a single transadjid.
			tlvStr = "tstudfeestructuretbl.1_transadjid#?&tstudfeestructuretbl.1_studid_?#='"+glbObj.studid_ctrlpnl+"'&tstudfeestructuretbl.2_profid_?$#='"+glbObj.adm_fees_profid+"'&__o__transadjid";
		}
		
		else if(type == 295)
		{
			// A fee row's transaction ids, ordered by sftransid.
			tlvStr = "tstudfeestranstbl.1_sftransid#?&tstudfeestranstbl.1_sfid_?#='"+glbObj.stud_fees_tbl_id+"'&__o__sftransid";
		}
		
		else if(type == 301)
		{
			// The student's non-admission profiles, using != against admission_fees_profile.
			tlvStr = "tstudfeesprofiletbl.4_profid#?&tstudfeesprofiletbl.6_profile#?&tstudfeesprofiletbl.1_studid_?#='"+glbObj.studid_ctrlpnl+"'&tstudfeesprofiletbl.2_proftype_?$#!='"+glbObj.admission_fees_profile+"'&__o__sfpid";
		}
		
		else if(type == 303)
		{
			// Paid amount of the student's other-fee row of type ptype_cur.
			tlvStr = "tstudotherfeestbl.1_feespaid#?&tstudotherfeestbl.1_studid_?#='"+glbObj.studid_ctrlpnl+"'&tstudotherfeestbl.2_ptype_?$#='"+glbObj.ptype_cur+"'";
		}
		
		else if(type == 304)
		{
			// An other-fee row created as fully paid (balance '0'). Type 305 is the part-paid
			// form.
			tlvStr = "tstudotherfeestbl.studid#'"+glbObj.studid_ctrlpnl+"'&tstudotherfeestbl.ptype#'"+glbObj.ptype_cur+"'&tstudotherfeestbl.totclgfees#'"+glbObj.total_college_fees+"'&tstudotherfeestbl.feespaid#'"+glbObj.total_college_fees+"'&tstudotherfeestbl.balance#'0'&tstudotherfeestbl.status#'"+glbObj.fees_status+"'&tstudotherfeestbl.lasttransdate#'"+glbObj.fees_trans_date+"'";
		}
		
		else if(type == 305)
		{
			// Part-paid other-fee row. It is also reached through type 96's recursion.
			tlvStr = "tstudotherfeestbl.studid#'"+glbObj.studid_ctrlpnl+"'&tstudotherfeestbl.ptype#'"+glbObj.ptype_cur+"'&tstudotherfeestbl.totclgfees#'"+glbObj.total_college_fees+"'&tstudotherfeestbl.feespaid#'"+glbObj.feespaid+"'&tstudotherfeestbl.balance#'"+glbObj.balance+"'&tstudotherfeestbl.status#'"+glbObj.fees_status+"'&tstudotherfeestbl.lasttransdate#'"+glbObj.fees_trans_date+"'";
		}
		
		else if(type == 306)
		{
			// An other-fee payment row. It is also reached through type 98's recursion.
			tlvStr = "tstudotherfeestranstbl.usrid#'"+glbObj.ctrl_userid+"'&tstudotherfeestranstbl.secdesc#'"+glbObj.secdesc_ctrlpnl+"'&tstudotherfeestranstbl.instid#'"+glbObj.instid+"'&tstudotherfeestranstbl.batchid#'"+glbObj.cntrl_pnl_selected_batchid+"'&tstudotherfeestranstbl.ptype#'"+glbObj.ptype_cur+"'&tstudotherfeestranstbl.feespaid#'"+glbObj.fees_paid_trans+"'&tstudotherfeestranstbl.transdate#'"+glbObj.fees_trans_date+"'&tstudotherfeestranstbl.mode#'"+glbObj.trans_mode+"'&tstudotherfeestranstbl.checkno#'"+glbObj.check_no+"'&tstudotherfeestranstbl.checkdate#'"+glbObj.check_date+"'&tstudotherfeestranstbl.bankname#'"+glbObj.bank_name+"'&tstudotherfeestranstbl.ddno#'"+glbObj.dd_no+"'&tstudotherfeestranstbl.dddate#'"+glbObj.dd_date+"'&tstudotherfeestranstbl.chalanno#'"+glbObj.challanno+"'&tstudotherfeestranstbl.accountno#'"+glbObj.bank_account_no+"'&tstudotherfeestranstbl.ifsccode#'"+glbObj.ifsc_code+"'&tstudotherfeestranstbl.remark#'"+TelmeDor.escapeSql(glbObj.trans_remark)+"'&tstudotherfeestranstbl.enttype#'"+glbObj.enttype+"'";
		}
		
		else if(type == 307)
		{
			// Updates the other-fee row matched by student and ptype, not by a row id.
			tlvStr = "tstudotherfeestbl.feespaid#='"+glbObj.feespaid+"'&tstudotherfeestbl.balance#='"+glbObj.balance+"'&tstudotherfeestbl.lasttransdate#='"+glbObj.fees_trans_date+"'&tstudotherfeestbl.1_studid_?#='"+glbObj.studid_ctrlpnl+"'&tstudotherfeestbl.2_ptype_?$#='"+glbObj.ptype_cur+"'";
		}
		
		else if(type == 311)
		{
			// Sets the concession on one fee row.
			tlvStr = "tstudfeestbl.concession#='"+glbObj.concession_amount_cur+"'&tstudfeestbl.1_sfid_?#='"+glbObj.stud_fees_tbl_id+"'";
		}
		
		else if(type == 320)
		{
			// The user's other-fee transaction ids for ptype_cur, ordered.
			tlvStr = "tstudotherfeestranstbl.1_osftransid#?&tstudotherfeestranstbl.1_usrid_?#='"+glbObj.ctrl_userid+"'&tstudotherfeestranstbl.2_ptype_?$#='"+glbObj.ptype_cur+"'&__o__osftransid";
		}
		
		else if(type == 341)
		{
			// Profile name by profid.
			tlvStr = "tfeesprofiletbl.1_profile#?&tfeesprofiletbl.1_profid_?#='"+glbObj.stud_profid_cur+"'";
		}
		
		else if(type == 750)
		{
			// The distinct profile ids in a student's structure.
			tlvStr = "tstudfeestructuretbl.1_distinct(profid)#?&tstudfeestructuretbl.1_studid_?#='"+glbObj.fees_studid_cur+"'";
		}
		
		else if(type == 789)
		{
			// Independent ifs: with several flags set the concession read, placed last, wins, and
			// with none the string is empty.
			if(glbObj.get_profid_of_class)
				tlvStr = "tstudfeestructuretbl.1_distinct(profid)#?&tstudfeestructuretbl.1_classid_?#='"+glbObj.classid_rep_cur+"'";
			
			if(glbObj.get_profname)
				tlvStr = "tfeesprofiletbl.1_profile#?&tfeesprofiletbl.1_profid_?#='"+glbObj.profid_cur_rep+"'";
			
			if(glbObj.get_conssion_amount)
				tlvStr = "tstudfeestbl.1_concession#?&tstudfeestbl.1_classid_?#='"+glbObj.classid_rep_cur+"'&tstudfeestbl.2_profid_?$#='"+glbObj.profid_cur_rep+"'";
		}
		
		// Returns "" for any type number with no branch, including 608 and 609, the values several
		// branches leave in req_type.
		return tlvStr;
	}
	
	/**
	 * Builds the string for whatever glbObj.req_type currently holds and stores it in
	 * glbObj.tlvStr. Called twice in a row after a branch that set 608 or 609, the second call
	 * builds for that number and stores "". For example, setTlv(24) leaves req_type at 609, and a
	 * later setTlvString then stores an empty string.
	 */
	public void setTlvString()
	{
		// req_type is read before getTlvStr runs, so a branch that overwrites it does not change
		// which branch builds this string.
		glbObj.tlvStr = getTlvStr(glbObj.req_type);
		// Prints the built string to standard output on every call.
		System.out.println("Ret tlvstr=="+glbObj.tlvStr);
	}
	
	/**
	 * The usual entry point: records the type in glbObj.req_type, then builds through
	 * setTlvString, so both fields reflect this call once it returns, subject to the overwrite
	 * described above.
	 */
	public void setTlv(int type)
	{
		glbObj.req_type = type;
		setTlvString();
	}

}
