package telmedor;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import tgcentralizedblib.TGCentralizeDBLib;

import trueguidelibrary.TrueGuideLibrary;

/**
 * Report and lookup requests. Each method builds a request with tlvObj.setTlv, checks credentials,
 * sends it and copies the reply columns into fields on glbObj. All four fields start null and must
 * be set before any method runs. A failed credentials check returns false at once.
 */
public class TelmeDor {
    public TGCentralizeGlb glbObj = null;
    public TGCentralizeTlv tlvObj = null;
    public TrueGuideLibrary log = null;
    public TGCentralizeDBLib dblib = null;

    public boolean get_all_batches_for_the_institution() throws IOException {
        boolean check = false;
        if (glbObj.ids_only) {
            boolean c = false;
            tlvObj.setTlv(35);
            c = log.check_startup_credentials(glbObj.req_type);
            if (!c) {
                return false;
            }
            do_all_network(); //Doing Network operations
            if (log.error_code != 0) {
                check = false;
            } else {
                glbObj.batchid_lst_opt = log.GetValuesFromTbl("tbatchtbl.1_batchid");
                System.out.println("or else this is working ===========" + glbObj.batchid_lst_opt);
                check = true;
            }
        }
        if (!glbObj.ids_only) {
            boolean c = false;
            glbObj.batchid_lst = new ArrayList<String>();
            glbObj.status_lst = new ArrayList<String>();
            glbObj.btc_year_lst = new ArrayList<String>();
            glbObj.batch_adm_year_lst = new ArrayList<String>();
            glbObj.prevbatch_lst = new ArrayList<String>();
            glbObj.next_batchid_lst = new ArrayList<String>();
            List batchid_lst = null;
            // batchid_lst_opt is only filled by an earlier call with ids_only set. This pass reads
            // that list and sends one request per batch id.
            batchid_lst = glbObj.batchid_lst_opt;
            for (int i = 0; i < batchid_lst.size(); i++) {
                // Set before setTlv(35) so that the request built into glbObj.tlvStr is for this
                // batch.
                glbObj.batch_id_current = batchid_lst.get(i).toString();
                tlvObj.setTlv(35);
                c = log.check_startup_credentials(glbObj.req_type);
                if (!c) {
                    return false;
                }
                // When get_from_db returns true, do_all_network is skipped and log's reply fields
                // are read as they stand.
                boolean ca = dblib.get_from_db(glbObj.tlvStr);
                log.println("Reply buff-->" + log.rcv_buff + " boolean->" + ca);
                if (!ca) {
                    do_all_network(); //Doing Network operations
                }
                // check is overwritten for each batch, so the result reflects only the last batch.
                // A failed batch adds nothing, so the five lists stay aligned with each other but
                // not with batchid_lst_opt. An empty id list returns false with empty lists.
                if (log.error_code != 0) {
                    check = false;
                } else {
                    // Only the first row of each reply is kept.
                    glbObj.batchid_lst.add(log.GetValuesFromTbl("tbatchtbl.1_batchid").get(0).toString());
                    glbObj.status_lst.add(log.GetValuesFromTbl("tbatchtbl.2_status").get(0).toString());
                    glbObj.btc_year_lst.add(log.GetValuesFromTbl("tbatchtbl.3_year").get(0).toString());
                    glbObj.prevbatch_lst.add(log.GetValuesFromTbl("tbatchtbl.4_prevbatch").get(0).toString());
                    glbObj.next_batchid_lst.add(log.GetValuesFromTbl("tbatchtbl.7_next").get(0).toString());
                    // The reply goes to dblib after it has been read, including when it came from
                    // get_from_db.
                    dblib.PostDBExec(log.rcv_buff);
                    check = true;
                }
            }
        }
        return check;
    }
    public String getInstLogoPath() {
        // Uses Windows separators. With getCwd() returning C:\app and instid 12, tmpPath becomes
        // C:\app\images\logo\\12.png and the return value is file:\C:\app\images\logo\\12.png.
        String imgBasePath = getCwd() + "\\images\\logo\\";
        File file = new File(imgBasePath);
        // Only the directory is created, and the result of mkdirs is not checked. No image file is
        // written here.
        if (!file.exists()) {
            file.mkdirs();
        }
        glbObj.tmpPath = imgBasePath+"\\"+glbObj.instid+".png";
        return "file:\\"+imgBasePath+"\\"+glbObj.instid+".png";
    }
    public String getHdrPath() {
        // Each instid gets its own header folder. With instid 12 the file is
        // images\hdr\12\\hdr.png under getCwd().
        String imgBasePath = getCwd() + "\\images\\hdr\\"+glbObj.instid+"\\";
        File file = new File(imgBasePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        glbObj.hdrPath = imgBasePath+"\\hdr.png";
        return "file:\\"+imgBasePath+"\\hdr.png";
    }
    public String getLogoPath() {
        // This writes the same tmpPath field as getInstLogoPath, but the file is logo.png in a
        // folder per instid. Whichever method runs last decides tmpPath.
        String imgBasePath = getCwd() + "\\images\\logo\\"+glbObj.instid+"\\";
        File file = new File(imgBasePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        glbObj.tmpPath = imgBasePath+"\\logo.png";
        return "file:\\"+imgBasePath+"\\logo.png";
    }

    public boolean get_cashbook_details_report() throws IOException {
        boolean ret = false;
        boolean c = false;
        tlvObj.setTlv(36);
        c = log.check_startup_credentials(glbObj.req_type);
        if (!c) {
            return false;
        }
        do_all_network(); //Doing Network operations
        // error_code 2 sets sum_amount to "None". Any other nonzero code leaves the previous
        // sum_amount in place.
        if (log.error_code == 2) {
            glbObj.sum_amount = "None";
            ret = false;
        } else {
            if (log.error_code != 0) {
                ret = false;
            } else {
                // Only the first row is used. A particular that matches none of these still
                // returns true with sum_amount unchanged.
                if (glbObj.particular.equals("admfee")) {
                    glbObj.sum_amount = log.GetValuesFromTbl("tstudfeestranstbl.1_sum(feespaid)").get(0).toString();
                }
                if (glbObj.particular.equals("other")) {
                    glbObj.sum_amount = log.GetValuesFromTbl("tstudotherfeestranstbl.1_sum(feespaid)").get(0).toString();
                }
                if (glbObj.particular.equals("misc")) {
                    glbObj.sum_amount = log.GetValuesFromTbl("tmiscfeetranstbl.1_sum(feespaid)").get(0).toString();
                }
                if (glbObj.particular.equals("exp")) {
                    glbObj.sum_amount = log.GetValuesFromTbl("texpnstranstbl.1_sum(amount)").get(0).toString();
                }
                if (glbObj.particular.equals("payroll")) {
                    glbObj.sum_amount = log.GetValuesFromTbl("tsalarytbl.1_sum(amount)").get(0).toString();
                }
                if (glbObj.particular.equals("cashtransfer")) {
                    glbObj.sum_amount = log.GetValuesFromTbl("tdepositetbl.1_sum(amount)").get(0).toString();
                }
                ret = true;
            }
        }
        return ret;
    }

    public boolean get_cashbook_and_bank_book_entries_report() throws IOException {
        boolean check = false;
        // Cleared first so that a failed request or an unmatched particular leaves the lists empty
        // instead of holding the previous report. On success most of them are replaced by new
        // lists rather than filled.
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

        // Switch the field delimiter to '^' for this query; it is set back to '.' afterwards
        log.delim = "\\^";
        // log.delim and dblib.pme.delim are changed together, and every tag below is written with
        // '^' to match.
        dblib.pme.delim = "\\^";
        boolean c = false;
        tlvObj.setTlv(37);
        c = log.check_startup_credentials(glbObj.req_type);
        if (!c) {
            return false;
        }
        do_all_network(); //Doing Network operations
        if (log.error_code == 2) {
            check = false;
            dblib.pme.delim = "\\.";
            log.delim = "\\.";
        } else {
            if (log.error_code != 0) {
                check = false;
                dblib.pme.delim = "\\.";
                log.delim = "\\.";
            } else {
                // The number before each column name is its position in the reply, and it shifts
                // with cash_book_report. For admfee the cash book has usrid at 5 and secdesc at 6.
                // The bank book puts mode, bank and account at 5 to 7 and moves usrid and secdesc
                // to 8 and 9. Tag names here must match the request built by setTlv(37).
                if (glbObj.particular.equals("admfee")) {
                    glbObj.enttype_lst = log.GetValuesFromTbl("tstudfeestranstbl^4_enttype");
                    glbObj.remark_lst = log.GetValuesFromTbl("tstudfeestranstbl^2_remark");
                    glbObj.trns_date_lst = log.GetValuesFromTbl("tstudfeestranstbl^1_transdate");
                    glbObj.amnt_lst = log.GetValuesFromTbl("tstudfeestranstbl^3_feespaid");
                    if (glbObj.cash_book_report) {
                        glbObj.rep_usrid_lst = log.GetValuesFromTbl("tstudfeestranstbl^5_usrid");
                        glbObj.rep_secdesc_lst = log.GetValuesFromTbl("tstudfeestranstbl^6_secdesc");
                    }
                    if (!glbObj.cash_book_report) {
                        glbObj.mode_lst = log.GetValuesFromTbl("tstudfeestranstbl^5_mode");
                        glbObj.rep_bank_lst = log.GetValuesFromTbl("tstudfeestranstbl^6_bankname");
                        glbObj.rep_accnt_lst = log.GetValuesFromTbl("tstudfeestranstbl^7_accountno");
                        glbObj.rep_usrid_lst = log.GetValuesFromTbl("tstudfeestranstbl^8_usrid");
                        glbObj.rep_secdesc_lst = log.GetValuesFromTbl("tstudfeestranstbl^9_secdesc");
                    }
                } else {
                    // These particular names differ from those in get_cashbook_details_report.
                    // That method uses "other", "misc" and "exp" where this one uses
                    // "trnspfee"/"hostelfee", "miscfee" and the three expense kinds. An unmatched
                    // particular returns true with the cleared lists.
                    if (glbObj.particular.equals("trnspfee") || glbObj.particular.equals("hostelfee")) {
                        glbObj.enttype_lst = log.GetValuesFromTbl("tstudotherfeestranstbl^4_enttype");
                        glbObj.remark_lst = log.GetValuesFromTbl("tstudotherfeestranstbl^2_remark");
                        glbObj.trns_date_lst = log.GetValuesFromTbl("tstudotherfeestranstbl^1_transdate");
                        glbObj.amnt_lst = log.GetValuesFromTbl("tstudotherfeestranstbl^3_feespaid");
                        glbObj.rep_usrid_lst = log.GetValuesFromTbl("tstudotherfeestranstbl^8_usrid");
                        glbObj.rep_secdesc_lst = log.GetValuesFromTbl("tstudotherfeestranstbl^9_secdesc");
                        if (!glbObj.cash_book_report) {
                            glbObj.mode_lst = log.GetValuesFromTbl("tstudotherfeestranstbl^5_mode");
                            glbObj.rep_bank_lst = log.GetValuesFromTbl("tstudotherfeestranstbl^6_bankname");
                            glbObj.rep_accnt_lst = log.GetValuesFromTbl("tstudotherfeestranstbl^7_accountno");
                        }
                    } else if (glbObj.particular.equals("miscfee")) {
                        glbObj.enttype_lst = log.GetValuesFromTbl("tmiscfeetranstbl^4_enttype");
                        glbObj.remark_lst = log.GetValuesFromTbl("tmiscfeetranstbl^2_remark");
                        glbObj.trns_date_lst = log.GetValuesFromTbl("tmiscfeetranstbl^1_transdate");
                        glbObj.amnt_lst = log.GetValuesFromTbl("tmiscfeetranstbl^3_feespaid");
                        glbObj.rep_usrid_lst = log.GetValuesFromTbl("tmiscfeetranstbl^8_usrid");
                        glbObj.rep_secdesc_lst = log.GetValuesFromTbl("tmiscfeetranstbl^9_secdesc");
                        if (!glbObj.cash_book_report) {
                            glbObj.mode_lst = log.GetValuesFromTbl("tmiscfeetranstbl^5_mode");
                            glbObj.rep_bank_lst = log.GetValuesFromTbl("tmiscfeetranstbl^6_bankname");
                            glbObj.rep_accnt_lst = log.GetValuesFromTbl("tmiscfeetranstbl^7_accountno");
                        }
                    } else if (glbObj.particular.equals("indrctexpns") || glbObj.particular.equals("drctexpns") || glbObj.particular.equals("pettyexpns")) {
                        glbObj.enttype_lst = log.GetValuesFromTbl("texpnstranstbl^4_enttype");
                        glbObj.remark_lst = log.GetValuesFromTbl("texpnstranstbl^2_description");
                        glbObj.trns_date_lst = log.GetValuesFromTbl("texpnstranstbl^1_tdysdate");
                        glbObj.amnt_lst = log.GetValuesFromTbl("texpnstranstbl^3_amount");
                        glbObj.rep_buyee_lst = log.GetValuesFromTbl("texpnstranstbl^5_buyname");
                        glbObj.rep_vendor_lst = log.GetValuesFromTbl("texpnstranstbl^6_vendorname");
                        if (!glbObj.cash_book_report) {
                            glbObj.mode_lst = log.GetValuesFromTbl("texpnstranstbl^5_mode");
                            glbObj.rep_bank_lst = log.GetValuesFromTbl("texpnstranstbl^6_bankname");
                            glbObj.rep_accnt_lst = log.GetValuesFromTbl("texpnstranstbl^7_accountno");
                        }
                    } else if (glbObj.particular.equals("payroll")) {
                        glbObj.enttype_lst = log.GetValuesFromTbl("tsalarytbl^4_enttype");
                        glbObj.remark_lst = log.GetValuesFromTbl("tsalarytbl^2_remark");
                        glbObj.trns_date_lst = log.GetValuesFromTbl("tsalarytbl^1_reldate");
                        glbObj.amnt_lst = log.GetValuesFromTbl("tsalarytbl^3_amount");
                        if (!glbObj.cash_book_report) {
                            glbObj.mode_lst = log.GetValuesFromTbl("tsalarytbl^5_mode");
                            glbObj.rep_bank_lst = log.GetValuesFromTbl("tsalarytbl^6_bankname");
                            glbObj.rep_accnt_lst = log.GetValuesFromTbl("tsalarytbl^7_accountno");
                        }
                    } else if (glbObj.particular.equals("cashtransfer")) {
                        glbObj.trns_date_lst = log.GetValuesFromTbl("tdepositetbl^1_tdysdate");
                        glbObj.remark_lst = log.GetValuesFromTbl("tdepositetbl^2_description");
                        glbObj.amnt_lst = log.GetValuesFromTbl("tdepositetbl^3_amount");
                        glbObj.center_lst = log.GetValuesFromTbl("tdepositetbl^4_center");
                        glbObj.enttype_lst = log.GetValuesFromTbl("tdepositetbl^5_enttype");
                        glbObj.cby_lst = log.GetValuesFromTbl("tdepositetbl^6_cby");
                        glbObj.payer_name_lst = log.GetValuesFromTbl("tdepositetbl^7_payername");
                        glbObj.dep_status_lst = log.GetValuesFromTbl("tdepositetbl^8_status");
                        if (!glbObj.cash_book_report) {
                            glbObj.mode_lst = log.GetValuesFromTbl("tdepositetbl^9_mode");
                            glbObj.rep_bank_lst = log.GetValuesFromTbl("tdepositetbl^9a_bankname");
                            glbObj.rep_accnt_lst = log.GetValuesFromTbl("tdepositetbl^9b_accountno");
                            glbObj.rep_ifsc_lst = log.GetValuesFromTbl("tdepositetbl^9c_ifsccode");
                            glbObj.fbank_name_lst = log.GetValuesFromTbl("tdepositetbl^9d_fbankname");
                            glbObj.faccount_lst = log.GetValuesFromTbl("tdepositetbl^9e_faccountno");
                            glbObj.fifsc_lst = log.GetValuesFromTbl("tdepositetbl^9f_fifsccode");
                            glbObj.tbank_lst = log.GetValuesFromTbl("tdepositetbl^9g_tbankname");
                            glbObj.taccnt_lst = log.GetValuesFromTbl("tdepositetbl^9h_taccountno");
                            glbObj.tifsc_lst = log.GetValuesFromTbl("tdepositetbl^9i_tifsccode");
                        }
                    }
                }
                check = true;
                dblib.pme.delim = "\\.";
                log.delim = "\\.";
            }
        }
        // Reached on every path past the credentials check, so later reads use '.' tags again.
        log.delim = "\\.";
        dblib.pme.delim = "\\.";
        return check;
    }
    public boolean get_student_info_student_usrid_reports() throws IOException {
        this.glbObj.rep_username_lst.clear();
        this.glbObj.rep_contact_no_lst.clear();

        boolean check = false;
        int j = 0;
        String tlvstr = "";
        // One request per user id left in rep_usrid_lst by the previous report. A failed request
        // adds no name or number, so rep_username_lst can end up shorter than rep_usrid_lst. The
        // result reflects only the last id, and an empty list returns false.
        for (j = 0; j < this.glbObj.rep_usrid_lst.size(); j++) {
            this.glbObj.report_stud_usrid = this.glbObj.rep_usrid_lst.get(j).toString();
            // Set to '^' inside the loop because both the success and the failure path set it back
            // to '.'.
            log.delim = "\\^";
            dblib.pme.delim = "\\^";
            boolean c = false;
            this.tlvObj.setTlv(38);
            c = log.check_startup_credentials(this.glbObj.req_type);
            if (!c) {
                return false;
            }
            boolean ca = dblib.get_from_db(this.glbObj.tlvStr);
            if (!ca) {
                do_all_network(); //Doing Network operations
            }

            if (log.error_code != 0) {
                dblib.pme.delim = "\\.";
                log.delim = "\\.";
                check = false;
            } else {
                this.glbObj.rep_username_lst.add(log.GetValuesFromTbl("tusertbl^1_usrname").get(0).toString());
                this.glbObj.rep_contact_no_lst.add(log.GetValuesFromTbl("tusertbl^9_contactno").get(0).toString());

                dblib.PostDBExec(log.rcv_buff);

                dblib.pme.delim = "\\.";
                log.delim = "\\.";
                check = true;
            }
        }
        dblib.pme.delim = "\\.";
        log.delim = "\\.";
        return check;
    }
    public boolean get_treceipttbl_details() throws IOException {
        System.out.println("In plugin");
        boolean check = false;

        // get_all_tags takes priority over get_sum_tags. With neither set, the deposit rows are
        // listed, which also fills rcptid_list for a later sum call.
        if (glbObj.get_all_tags) {
            boolean c = false;
            tlvObj.setTlv(39);
            c = log.check_startup_credentials(glbObj.req_type);
            if (!c) {
                return false;
            }
            boolean ca = dblib.get_from_db(glbObj.tlvStr);
            if (!ca) {
                do_all_network(); //Doing Network operations
            }
            if (log.error_code != 0) {
                check = false;
            } else {
                glbObj.etid_list = log.GetValuesFromTbl("texpnstagtbl.1_etid");
                glbObj.et_amount_lst = log.GetValuesFromTbl("texpnstagtbl.2_tamount");
                glbObj.et_date_lst = log.GetValuesFromTbl("texpnstagtbl.3_tdate");
                glbObj.et_via_lst = log.GetValuesFromTbl("texpnstagtbl.4_tvia");
                glbObj.et_bank_lst = log.GetValuesFromTbl("texpnstagtbl.5_tbank");
                glbObj.et_account_lst = log.GetValuesFromTbl("texpnstagtbl.6_tacntno");
                glbObj.et_ifsc_lst = log.GetValuesFromTbl("texpnstagtbl.7_tifsc");
                glbObj.et_petty_lst = log.GetValuesFromTbl("texpnstagtbl.8_petty");
                glbObj.et_purpose_lst = log.GetValuesFromTbl("texpnstagtbl.9_purpose");
                check = true;
            }
        } else if (glbObj.get_sum_tags) {
            String tlvstr = "";
            int i = 0;
            // Join the request built for each receipt id into one '~'-separated request
            for (i = 0; i < glbObj.rcptid_list.size(); i++) {
                // Set before setTlv(39) so that each pass builds the request for this receipt into
                // glbObj.tlvStr, which is then collected.
                glbObj.rcptid_cur = glbObj.rcptid_list.get(i).toString();
                tlvObj.setTlv(39);
                // With receipts a, b and c the result is "req(a)~req(b)~req(c)", with no leading
                // '~'. An empty rcptid_list leaves glbObj.tlvStr empty, and that is still sent.
                if (i > 0) {
                    tlvstr = tlvstr + "~" + glbObj.tlvStr;
                } else {
                    tlvstr = tlvstr + glbObj.tlvStr;
                }
            }
            glbObj.tlvStr = "";
            glbObj.tlvStr = tlvstr;

            // Credentials are checked once for the joined request. This mode always goes to the
            // network and never consults get_from_db.
            boolean c = log.check_startup_credentials(glbObj.req_type);
            if (!c) {
                return false;
            }
            do_all_network();
            if (log.error_code != 0) {
                check = false;
            } else {
                glbObj.sum_tags_lst = log.GetValuesFromTbl("texpnstagtbl.1_sum(tamount)");
            }
        } else {
            boolean c = false;
            tlvObj.setTlv(39);
            c = log.check_startup_credentials(glbObj.req_type);
            if (!c) {
                return false;
            }
            boolean ca = dblib.get_from_db(glbObj.tlvStr);
            if (!ca) {
                do_all_network(); //Doing Network operations
            }
            if (log.error_code != 0) {
                check = false;
            } else {
                glbObj.rcptid_list = log.GetValuesFromTbl("tdepositetbl.1_dpid");
                glbObj.trans_date_list = log.GetValuesFromTbl("tdepositetbl.9f_tdysdate");
                glbObj.feespaid_list = log.GetValuesFromTbl("tdepositetbl.2_amount");
                glbObj.mode_list = log.GetValuesFromTbl("tdepositetbl.6_mode");
                glbObj.accno_list = log.GetValuesFromTbl("tdepositetbl.9d_accountno");
                glbObj.desc_list = log.GetValuesFromTbl("tdepositetbl.3_description");
                glbObj.payername_list = log.GetValuesFromTbl("tdepositetbl.9t_payername");
                glbObj.enttype_list = log.GetValuesFromTbl("tdepositetbl.9j_enttype");
                glbObj.cby_lst = log.GetValuesFromTbl("tdepositetbl.9o_cby");
                glbObj.c_stat_lst = log.GetValuesFromTbl("tdepositetbl.9h_status");
                glbObj.c_epch_lst = log.GetValuesFromTbl("tdepositetbl.9k_epch");
                glbObj.c_bank_name_lst = log.GetValuesFromTbl("tdepositetbl.9_bankname");
                glbObj.c_ifsc_lst = log.GetValuesFromTbl("tdepositetbl.9e_ifsccode");
                check = true;
            }
        }
        return check;
    }
}
