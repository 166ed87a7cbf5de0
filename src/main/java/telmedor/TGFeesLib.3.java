package telmedor;
import java.io.IOException;

import tgcentralizedblib.TGCentralizeDBLib;

import trueguidelibrary.TrueGuideLibrary;

/**
 * Fees helper whose four collaborators are public fields set by the caller. All of them must be
 * non-null before any method runs.
 */
public class TGFeesLib {
    
    public TGCentralizeGlb glbObj = null;
    public TGCentralizeTlv tlvObj = null;
    public TrueGuideLibrary log = null;
    public TGCentralizeDBLib dblib = null;

    /**
     * Runs one fetch per id in glbObj.sftransid_lst and sorts each fetched row into one of six
     * groups of parallel lists: other, refund, adj, con, saving and paid. The result is the
     * outcome of the last id only. An error on an earlier id is overwritten by a later success. An
     * empty id list returns false.
     */
    public boolean get_transaction_summary() throws IOException {
     
        boolean check = false;

        ///// Cleaning Previous Data /////
        glbObj.paid_sftransid_lst.clear();
        // Every group is cleared so that repeated calls do not pile up rows from an earlier run.
        // Each group's lists are parallel: index k in every list of a group describes the same
        // transaction.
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
        // ledger_enrty_lst belongs to the paid group. It is filled only in the final else branch,
        // so it stays aligned with paid_sftransid_lst.
        glbObj.ledger_enrty_lst.clear();

        // deduct_entry_lst is also filled only for paid transactions. It has the same length as
        // the other paid lists.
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
        // Of the non-paid groups, only adj keeps a ledger-entry list.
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
        
            // This id is the one recorded as the transaction id in whichever group the row is
            // sorted into.
            glbObj.sftransid_cur = glbObj.sftransid_lst.get(i).toString();

            tlvObj.setTlv(105);
            
            // On a failed credential check the method returns at once. Lists already filled for
            // earlier ids stay filled, and the remaining ids are not fetched.
            boolean c = log.check_startup_credentials(glbObj.req_type);
            if(!c) {
                return false;
            }

            // Multi-user mode always fetches over the network. Otherwise the local lookup is tried
            // first, and the network is used only when the lookup returns false.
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

            // Logs the error code for every transaction, including successful ones.
            log.println("In Library"+log.error_code);
            
            // A nonzero error_code skips this transaction and adds nothing to any list. The loop
            // still goes on. A later success sets check back to true.
            if(log.error_code != 0) {
                check = false;
            } else {

                // Only the first value of each column is read. A zero error_code is taken to mean
                // every column holds at least one value.
                String mode = log.GetValuesFromTbl("tstudfeestranstbl.3_mode").get(0).toString();

                // The order of these tests matters because the first match wins. Matching is by
                // substring anywhere in the mode text. Both the "Access" and "Excess" spellings
                // are accepted. A mode that matches none of the tests falls through to the paid
                // group.
                if(mode.contains("Fine Add") || mode.contains("Interest Add") || mode.contains("Access Amount Add") || mode.contains("Excess Amount Add") || mode.contains("Misc Fee Add")) {
                    // Every branch adds exactly one value to each list of its group. This keeps
                    // the group's lists index-aligned. A new list added to a group needs an add in
                    // its branch too.
                    glbObj.other_sftransid_lst.add(glbObj.sftransid_cur);
                    glbObj.other_trans_date_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.1_transdate").get(0).toString());
                    glbObj.other_fees_paid_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.2_feespaid").get(0).toString());
                    // This stores the same text already held in mode.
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
                    // Unlike the other, refund, con and saving groups, adj also records the ledger
                    // entry column.
                    glbObj.adj_ledger_enrty_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.9k_lentry").get(0).toString());
                } else 
                if(mode.contains("Concession")) {

                    // Concession Transaction
                    glbObj.con_sftransid_lst.add(glbObj.sftransid_cur);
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
                    
                    // This is the default group. It receives every mode not matched above,
                    // including refund text that lacks the "(" suffix.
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
                    // Only the paid group records both the ledger entry and the deduct column.
                    glbObj.ledger_enrty_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.9k_lentry").get(0).toString());

                    glbObj.deduct_entry_lst.add(log.GetValuesFromTbl("tstudfeestranstbl.9m_deduct").get(0).toString());
                    
                }//mode.contains()

                // The received buffer goes to the local database layer only in single-user mode.
                // This happens even when the data came from the local lookup.
                if(!glbObj.finance_multiuser_mode) {
                    dblib.PostDBExec(log.rcv_buff);
                }

                // Marks success for this transaction. The value is kept only if no later
                // transaction fails.
                check = true;
            }//error_code == 0
        }//sftransid_lst

        return check;
    }//get_transaction_summary()



}//class TGFeesLib
