package telmedor;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.logging.Level;
import java.util.logging.Logger;

import tgcentralizedblib.TGCentralizeDBLib;

import trueguidelibrary.TrueGuideLibrary;

public class TelmeDor {

    /*
    Contains All Necessary Global variables
     */
    public TGCentralizeGlb glbObj = null;
    /*
    Calculates the Tlvs
     */
    public TGCentralizeTlv tlvObj = null;
    /*
    Network library for sending and receiving the messages
     */
    public TrueGuideLibrary log = null;

    /*
    Internal Database functionality Contains also the postdb exec logic 
     */
    public TGCentralizeDBLib dblib = null;

    /*
    Get the admission form details for each student user id
     */
    public boolean get_student_details_from_userid_admission_form() throws IOException {
        // The result reflects only the last user id processed. An earlier failure can be followed
        // by a later success and still return true.
        boolean check = false;
        // Fresh lists are created on every call, so results from a previous call are dropped.
        glbObj.first_name_lst = new ArrayList();
        glbObj.father_name_lst = new ArrayList();
        glbObj.mother_name_lst = new ArrayList();
        glbObj.gender_lst = new ArrayList();
        glbObj.is_physical_handi_lst = new ArrayList();
        glbObj.caste_lst = new ArrayList();
        glbObj.reserved_category_lst = new ArrayList();
        glbObj.sslc_year_passing_lst = new ArrayList();
        glbObj.sslc_month_passing_lst = new ArrayList();
        glbObj.sslc_reg_no_lst = new ArrayList();
        glbObj.pu_one_sub_part1_lst = new ArrayList();
        glbObj.pu_one_comb_lst = new ArrayList();

        glbObj.pu_one_medium_lst = new ArrayList();
        glbObj.pu_one_instcode_lst = new ArrayList();
        glbObj.pu_two_reg_lst = new ArrayList();
        glbObj.pu_two_sub_part1_lst = new ArrayList();
        glbObj.pu_two_comb_lst = new ArrayList();

        glbObj.pu_one_sub_part2_lst = new ArrayList();
        glbObj.pu_two_sub_part2_lst = new ArrayList();

        glbObj.pu_one_do_adm_lst = new ArrayList();
        glbObj.pu_two_do_adm_lst = new ArrayList();
        glbObj.pu_two_instcode_lst = new ArrayList();
        glbObj.pu_two_medium_lst = new ArrayList();
        
        glbObj.puonestream_lst=new ArrayList();
        glbObj.putwostream_lst=new ArrayList();

        // One request is made per student user id. Position i in the result lists matches
        // stud_userids_lst position i only while every request succeeds, because a failed id adds
        // nothing.
        for (int i = 0; i < glbObj.stud_userids_lst.size(); i++) {
            // The id is stored before setTlv(49) is called on each pass.
            glbObj.adm_form_userid = glbObj.stud_userids_lst.get(i).toString();
            tlvObj.setTlv(49);
            // A credential failure returns at once, leaving lists filled only for the ids already
            // processed.
            boolean c=log.check_startup_credentials(glbObj.req_type);
          if(c==false)
            return false;
            do_all_network();
            log.println("In Library" + log.error_code);
            if (log.error_code != 0) {
                check = false;
            } else {
                // get(0) takes the first row and throws if the reply holds none.
                glbObj.first_name_lst.add(log.GetValuesFromTbl("tstudentinformationtbl.4_fname").get(0).toString());
                glbObj.gender_lst.add(log.GetValuesFromTbl("tstudentinformationtbl.7_gender").get(0).toString());
                
                glbObj.is_physical_handi_lst.add(log.GetValuesFromTbl("tstudentinformationtbl.9i_isphyhandi").get(0).toString());
                glbObj.caste_lst.add(log.GetValuesFromTbl("tstudentinformationtbl.9l_caste").get(0).toString());
                glbObj.reserved_category_lst.add(log.GetValuesFromTbl("tstudentinformationtbl.9n_rescatg").get(0).toString());
                glbObj.father_name_lst.add(log.GetValuesFromTbl("tstudentinformationtbl.9z_fathername").get(0).toString());
                glbObj.mother_name_lst.add(log.GetValuesFromTbl("tstudentinformationtbl.9ab_mothername").get(0).toString());
                glbObj.sslc_year_passing_lst.add(log.GetValuesFromTbl("tstudentinformationtbl.9af_sslcyearpassing").get(0).toString());
                glbObj.sslc_month_passing_lst.add(log.GetValuesFromTbl("tstudentinformationtbl.9ag_sslcmonthpassing").get(0).toString());
                glbObj.sslc_reg_no_lst.add(log.GetValuesFromTbl("tstudentinformationtbl.9ai_sslcreg").get(0).toString());
                glbObj.pu_one_sub_part1_lst.add(log.GetValuesFromTbl("tstudentinformationtbl.9ak_puonesubp1").get(0).toString());
                glbObj.pu_one_comb_lst.add(log.GetValuesFromTbl("tstudentinformationtbl.9al_puonecomb").get(0).toString());
                glbObj.pu_one_medium_lst.add(log.GetValuesFromTbl("tstudentinformationtbl.9am_puonemedium").get(0).toString());
                glbObj.pu_one_instcode_lst.add(log.GetValuesFromTbl("tstudentinformationtbl.9an_puoneinstcode").get(0).toString());
                glbObj.pu_two_reg_lst.add(log.GetValuesFromTbl("tstudentinformationtbl.9ao_putworeg").get(0).toString());
                glbObj.pu_two_sub_part1_lst.add(log.GetValuesFromTbl("tstudentinformationtbl.9ap_putwosubp1").get(0).toString());
                glbObj.pu_two_comb_lst.add(log.GetValuesFromTbl("tstudentinformationtbl.9aq_putwocomb").get(0).toString());
                glbObj.pu_one_sub_part2_lst.add(log.GetValuesFromTbl("tstudentinformationtbl.9aac_puonesubp2").get(0).toString());
                glbObj.pu_two_sub_part2_lst.add(log.GetValuesFromTbl("tstudentinformationtbl.9aad_putwosubp2").get(0).toString());
                glbObj.pu_one_do_adm_lst.add(log.GetValuesFromTbl("tstudentinformationtbl.9aae_puonedoadm").get(0).toString());
                glbObj.pu_two_do_adm_lst.add(log.GetValuesFromTbl("tstudentinformationtbl.9aaf_putwodoadm").get(0).toString());
                glbObj.pu_two_instcode_lst.add(log.GetValuesFromTbl("tstudentinformationtbl.9aag_putwoinstcode").get(0).toString());
                glbObj.pu_two_medium_lst.add(log.GetValuesFromTbl("tstudentinformationtbl.9aah_putwomedium").get(0).toString());
                
                glbObj.puonestream_lst.add(log.GetValuesFromTbl("tstudentinformationtbl.9aaj_puonestream").get(0).toString());
                glbObj.putwostream_lst.add(log.GetValuesFromTbl("tstudentinformationtbl.9aak_putwostream").get(0).toString());
                check = true;
            }
        }
        return check;
    }





    /*
    Get today's expense information
     */
    public boolean get_todays_expenseids_optimized_report() throws IOException {
        boolean ret=false;

        // The withdrawal lists are emptied up front, so a failed request leaves them empty rather
        // than stale. On success they are replaced, not appended to.
        if(glbObj.withdrawl==true){
            
            glbObj.w_expn_amnt.clear();
        glbObj.w_expn_desc.clear();
        glbObj.w_expn_datte.clear();
        glbObj.w_expnse_bnkname.clear();
        glbObj.w_expnse_acnt_no_lst.clear();
        glbObj.w_expnse_ifsccode_lst.clear();
        glbObj.w_expnse_etid_lst.clear();
            
        }
        
        // With ids_only set, only the withdrawal lists are filled, always from the network, and
        // nothing is passed to the database layer.
        if (glbObj.ids_only ==true) {
        // Both parsers switch to the caret separator for this reply, because the column keys read
        // below use caret rather than dot. The separator is escaped because both caret and dot are
        // regular-expression metacharacters.
        log.delim=dblib.pme.delim="\\^";
            tlvObj.setTlv(50);
            boolean c=log.check_startup_credentials(glbObj.req_type);
          if(c==false)
            return false;
            do_all_network();
            if (log.error_code != 0) {
                ret = false;
                // The dot separator is put back so later requests that use dot keys still parse.
                log.delim=dblib.pme.delim="\\.";
            } else {
              
                if(glbObj.withdrawl==true){
                glbObj.w_expn_amnt=log.GetValuesFromTbl("texpnstagtbl^1_tamount");
                glbObj.w_expn_desc=log.GetValuesFromTbl("texpnstagtbl^2_purpose");
                glbObj.w_expn_datte=log.GetValuesFromTbl("texpnstagtbl^3_tdate");
                glbObj.w_expnse_bnkname=log.GetValuesFromTbl("texpnstagtbl^5_tbank");
                glbObj.w_expnse_acnt_no_lst=log.GetValuesFromTbl("texpnstagtbl^6_tacntno");
                glbObj.w_expnse_ifsccode_lst=log.GetValuesFromTbl("texpnstagtbl^7_tifsc");
                 glbObj.w_expnse_etid_lst=log.GetValuesFromTbl("texpnstagtbl^4_etid");
                }
                 log.delim=dblib.pme.delim="\\.";
                
                log.println("glbObj.expn_id_lst.." + "==" + glbObj.expn_trans_id_lst);
                ret = true;
            }
        }
        
        
        if (glbObj.ids_only==false) {
            log.delim=dblib.pme.delim="\\^";
            tlvObj.setTlv(50);
            boolean c=log.check_startup_credentials(glbObj.req_type);
          if(c==false)
            return false;
            
            // A result from the local database is tried first. The network is used only when that
            // lookup returns false.
            boolean ca = dblib.get_from_db(glbObj.tlvStr);
            if(ca==false)
            do_all_network();
            if (log.error_code != 0) {
                ret = false;
            } else {
               
                glbObj.expn_trans_id_lst=log.GetValuesFromTbl("texpnstranstbl^1_expnstransid");
                glbObj.expn_amnt=log.GetValuesFromTbl("texpnstranstbl^2_amount");
                glbObj.expn_desc=log.GetValuesFromTbl("texpnstranstbl^3_description");
                glbObj.expn_datte=log.GetValuesFromTbl("texpnstranstbl^4_tdysdate");
                glbObj.expnse_type_lst=log.GetValuesFromTbl("texpnstranstbl^5_type");
                glbObj.expnse_mode_lst=log.GetValuesFromTbl("texpnstranstbl^6_mode");
                glbObj.expnse_chkno=log.GetValuesFromTbl("texpnstranstbl^7_checkno");
                glbObj.expnse_chkdt=log.GetValuesFromTbl("texpnstranstbl^8_checkdate");
                glbObj.expnse_bnkname=log.GetValuesFromTbl("texpnstranstbl^9_bankname");
                
                glbObj.expnse_ddno_lst=log.GetValuesFromTbl("texpnstranstbl^9a_ddno");
                glbObj.expnse_ddate_lst=log.GetValuesFromTbl("texpnstranstbl^9b_dddate");
                glbObj.expnse_acnt_no_lst=log.GetValuesFromTbl("texpnstranstbl^9c_accountno");
                glbObj.expnse_ifsccode_lst=log.GetValuesFromTbl("texpnstranstbl^9d_ifsccode");
                
                glbObj.expnse_entry_type_lst=log.GetValuesFromTbl("texpnstranstbl^9j_enttype");
                glbObj.expnse_payee_lst=log.GetValuesFromTbl("texpnstranstbl^9f_buyname");
                glbObj.expnse_vendor_lst=log.GetValuesFromTbl("texpnstranstbl^9h_vendorname");
                glbObj.expnse_payee_id_lst=log.GetValuesFromTbl("texpnstranstbl^9e_buyeeid");
                glbObj.expnse_vendor_id_lst=log.GetValuesFromTbl("texpnstranstbl^9g_vandorid");
                glbObj.expnse_tds_lst=log.GetValuesFromTbl("texpnstranstbl^9k_extds");

                // The reply is passed on to the database layer after the values have been read
                // from it.
                dblib.PostDBExec(log.rcv_buff);
                
                ret = true;
            }
            log.delim=dblib.pme.delim="\\.";
        }
        
        
        return ret;
    }





    /*
    Builds a bar chart script, no network use
    */
         public String get_2d_bar(List lst1, List lst2, String label, String lable1, String lable2,int  ht){
        return get_2d_bar( lst1,  lst2,  label,  lable1,  lable2,"","",ht,"","");
    }

    /*
    Builds a horizontal bar chart script, no network use
    */
       public String get_2d_bar_ho(List lst1, List lst2, String label, String lable1, String lable2,String fn,String div,int  ht){
        // orientation is placed straight after the closing brace of vAxis, so it must begin with a
        // comma, as this one does.
        return get_2d_bar( lst1,  lst2,  label,  lable1,  lable2,fn,div,ht,",\nbars: 'horizontal'","");
    }
    /*
    Builds a pie chart script, no network use
    */
        public String get_2d_bar_pie(List lst1, List lst2, String label, String lable1, String lable2,String fn,String div,int  ht){
        return get_2d_bar( lst1,  lst2,  label,  lable1,  lable2,fn,div,ht,"","Pie");
    }

    /*
    Builds a Google chart script of the given type, no network use
    */
       public String get_2d_bar(List lst1, List lst2, String label, String lable1, String lable2,String fn,String div,int  ht,String orientation,String gtype) {
        String dstuf = "";

        int sz = 0;
        String chartArea= "        chartArea: {width: '50%'},\n";
        // With either list null, no script is produced and the caller gets an empty string.
        if (lst1 != null && lst2 != null) {

            sz = lst1.size();
            int i = 0;
            
            // An empty fn or div falls back to shared defaults. Two charts on one page need their
            // own fn and div, otherwise both callbacks run the same function and draw into the
            // same element.
            if(fn.isEmpty() == true) fn= "drawMultSeries";
             if(div.isEmpty() == true) div= "chart_div";
            div = jsText(div);
            label = jsText(label);
            lable1 = jsText(lable1);
            lable2 = jsText(lable2);
            while (i < sz) {
                // Only the label from lst1 is escaped. The value from lst2 is written unquoted as
                // a chart number, so lst2 must hold at least as many entries as lst1 and none may
                // be null, or this line throws.
                dstuf += "        ['" + jsText(lst1.get(i)) + "', " + lst2.get(i).toString() + ",'"+getGColor(i)+"'],\n";
                i++;

            }

            String draw = "";
            String measure = "";

            // Pie and Line draw the raw data. ColChart and the default bar chart draw the view,
            // which adds column 1 as a text annotation on each bar.
            if (gtype.equalsIgnoreCase("Pie")) {
                 measure = "height:"+ht+",\n";
                draw = " var chart = new google.visualization.PieChart(document.getElementById('" + div + "'));\n" + "\n"
                        + "        chart.draw(data, options);";

            } else if (gtype.equalsIgnoreCase("Line")){
                draw = " var chart = new google.visualization.LineChart(document.getElementById('" + div + "'));\n" + "\n"
                        + "        chart.draw(data, options);";
                 // Line charts get no chartArea width and no height option.
                 chartArea= "";
            }else if (gtype.equalsIgnoreCase("ColChart")){
                 measure = "height:"+ht+",\n";
                draw = "      var chart = new google.visualization.ColumnChart(document.getElementById('" + div + "'));\n"
         +"      chart.draw(view, options);\n";

            } 
            else {
                measure = "height:"+ht+",\n";
                draw = "      var chart = new google.visualization.BarChart(document.getElementById('" + div + "'));\n"
         +"      chart.draw(view, options);\n";

            }
            
        String js="<script type=\"text/javascript\" src=\"https://www.gstatic.com/charts/loader.js\"></script>\n" +
"    <script type=\"text/javascript\">\n" +
" google.charts.load('current', {packages: ['corechart', 'bar']});\n"
                +"google.charts.setOnLoadCallback("+fn+");\n" +
"\n" +
"function "+fn+"() {\n" +
"      var data = google.visualization.arrayToDataTable([\n" +
"        [ '"+lable1+"', '"+lable2+"',{ role: 'style' }],\n" +
                "" + dstuf + ""
                +
"      ]);\n" +
"\n" +
"      var options = {\n" +
"        title: '"+label+"',\n" +                 
                chartArea+
                    measure
                +
"        hAxis: {\n" +
"          title: '"+lable1+"',\n" +
"          minValue: 0\n" +
"        },\n" +
"        vAxis: {\n" +
"          title: '"+lable2+"'\n" +
"        }\n" +orientation+
"      };\n" +
"\n" +
"   var view = new google.visualization.DataView(data);\n" +
"      view.setColumns([0, 1,\n" +
"                       { calc: \"stringify\",\n" +
"                         sourceColumn: 1,\n" +
"                         type: \"string\",\n" +
"                         role: \"annotation\" },\n" +
"                       2]);"+
                    draw
                +"    } </script>";

            return js;
        } else {
            return "";
        }

    }

    /*
    Builds a multi series bar chart script, no network use
    */
         public String get_nd_bar(List X, Map<String, ArrayList> dataMap, String label, String lable1, String lable2,String fn,String div,int ht,String orientation) {

             String dstuf = "";
             String heads="['',";
             
             int sz = 0;
             sz = X.size();
             int i = 0;
             

             // The header is built from one pass over the map and each row from another pass
             // below. Column order stays consistent only as long as the map is not changed in
             // between.
             for (Map.Entry<String, ArrayList> entry : dataMap.entrySet()) {
                 String key = entry.getKey();
                 heads+="'"+jsText(key)+"',";
                 
             }
             heads+="],\n";
             label = jsText(label);
             lable1 = jsText(lable1);
             lable2 = jsText(lable2);
            
             if(fn.isEmpty() == true) fn= "drawMultSeries";
             if(div.isEmpty() == true) div= "chart_div";
             div = jsText(div);
             while (i < sz) {
                 

                 String key = jsText(X.get(i));
                 dstuf += "        ['" + key + "'";

                 

                 for (Map.Entry<String, ArrayList> e : dataMap.entrySet()) {

                     List lst = e.getValue();
                     // Every series list must hold at least X.size() entries, otherwise get(i)
                     // throws.
                     dstuf += ","+lst.get(i).toString();
                     
                 }
                 
                 
                 dstuf +="],\n";
                 i++;

             }

             String js = "<script type=\"text/javascript\" src=\"https://www.gstatic.com/charts/loader.js\"></script>\n"
                     + "    <script type=\"text/javascript\">\n"
                     + " google.charts.load('current', {packages: ['corechart', 'bar']});\n"
                     + "google.charts.setOnLoadCallback(" + fn + ");\n"
                     + "\n"
                     + "function " + fn + "() {\n"
                     + "      var data = google.visualization.arrayToDataTable([\n"
                     + heads
                     + dstuf
                     + "      ]);\n"
                     + "\n"
                     + "      var options = {\n"
                     + "        title: '" + label + "',\n"
                     + "        chartArea: {width: '50%'},\n"
                     + "height:"+ht+",\n"
                     + "        hAxis: {\n"
                     + "          title: '" + lable1 + "',\n"
                     + "          minValue: 0\n"
                     + "        },\n"
                     + "        vAxis: {\n"
                     + "          title: '" + lable2 + "'\n"
                     + "        }\n" +orientation
                     + "      };\n"
                     + "\n"
                     + "   var view = new google.visualization.DataView(data);\n"
                     + "      view.setColumns([0, 1,\n"
                     + "                       { calc: \"stringify\",\n"
                     + "                         sourceColumn: 1,\n"
                     + "                         type: \"string\",\n"
                     + "                         role: \"annotation\" },\n"
                     + "                       2]);"
                     + "      var chart = new google.visualization.BarChart(document.getElementById('" + div + "'));\n"
                     + "      chart.draw(data, google.charts.Bar.convertOptions(options));\n"
                     + "    } </script>";

             return js;

         }

    /*
    Returns a random chart color
    */
         private String getGColor(int i) {
             
             String color = "silver";
            Random obj = new Random();
            // The bound is exclusive, so this gives 0 to 0xFFFFFF inclusive. %06x pads to six hex
            // digits, so 255 becomes #0000ff. The index is not used, and colours change on every
            // render.
            int rand_num = obj.nextInt(0xffffff + 1);

// format it as hexadecimal string
           color = String.format("#%06x", rand_num);
           return color;
             
         }

    /*
    Encodes a value as the content of a quoted JavaScript string inside a script block
    */
         private static String jsText(Object o) {
             String s = String.valueOf(o);
             StringBuilder sb = new StringBuilder(s.length());
             for (int k = 0; k < s.length(); k++) {
                 char ch = s.charAt(k);
                 // U+2028 and U+2029 count as line terminators in older JavaScript string
                 // literals, so they are escaped along with the control characters below 0x20.
                 if (ch == '\\' || ch == '\'' || ch == '"' || ch == '<' || ch == '>' || ch == '&'
                         || ch < 0x20 || ch == 0x2028 || ch == 0x2029) {
                     sb.append(String.format("\\u%04x", (int) ch));
                 } else {
                     sb.append(ch);
                 }
             }
             return sb.toString();
         }

    /*
        Sends the given query and returns the first value of the reply, or "-1"
    */
          public String non_select_incm_all(String q) {
            // The request type and query text are set directly here instead of through setTlv.
            glbObj.req_type=714;
               tlvObj.glbObj.tlvStr=q;
               tlvObj.glbObj.req_type=glbObj.req_type;
            log.delim=dblib.pme.delim="\\^";
           try {
               do_all_network();
               System.out.println(" this.glbObj.inc_value="+log.rcv_buff);
           } catch (IOException ex) {
               Logger.getLogger(TelmeDor.class.getName()).log(Level.SEVERE, null, ex);
           }
           // Error code 2, or a reply with no values, gives the text -1.
           if(log.error_code==2){
               return "-1";
           }
            List l1 = log.GetValuesFromTbl("X^1_1");
            System.out.println("l1="+"=>"+l1);
            log.delim=dblib.pme.delim="\\.";
            if (l1 != null && l1.size() > 0) {
                    return  l1.get(0).toString();
                }
            
            return "-1";
    }
    
  /*
    Get Section Id
  */  
  public boolean select_secdesc_tclasectbl_ids() throws IOException {
        boolean ret = false;
        
            tlvObj.setTlv(51);
            boolean c=log.check_startup_credentials(glbObj.req_type);
          if(c==false)
            return false;
            do_all_network();
            if (log.error_code != 0) {
                ret = false;
            } else {
                // This replaces clasec_id_lst, the list that select_secdesc_tclasectbl walks one
                // id at a time.
                glbObj.clasec_id_lst=log.GetValuesFromTbl("tclasectbl.1_clasecid");
                
                
                ret = true;
            }
        return ret;
    }
    
    /*
    Fetch Section Names Based On Section Id
    */
    public boolean select_secdesc_tclasectbl() throws IOException {
        boolean ret = false;
        
        // Both lists are cleared before the loop, so they hold only this call's sections.
        glbObj.sec_id_lst.clear();glbObj.sec_desc_batch_lst.clear();
        // ret reflects only the last section id processed.
        for (int i = 0; i < glbObj.clasec_id_lst.size(); i++) {
            glbObj.clasecid_cur = this.glbObj.clasec_id_lst.get(i).toString();
            tlvObj.setTlv(51);
            boolean c=log.check_startup_credentials(glbObj.req_type);
          if(c==false)
            return false;
            // The local database is tried before the network for each section.
            boolean ca = dblib.get_from_db(glbObj.tlvStr);
            if(ca==false)
            do_all_network();
            
            if (log.error_code != 0) {
                ret = false;
            } else {
                glbObj.sec_id_lst.add(log.GetValuesFromTbl("tclasectbl.1_secdesc").get(0).toString());
                glbObj.sec_desc_batch_lst.add(log.GetValuesFromTbl("tclasectbl.8_batch").get(0).toString());
                
                dblib.PostDBExec(log.rcv_buff);
                ret = true;
            }
        }
        return ret;
    }

    /*
    Get The Subject Id For Teacher
    */
   
    public boolean get_subid_from_tteacherdcstbl() throws IOException {
        tlvObj.setTlv(52);
       boolean c=log.check_startup_credentials(glbObj.req_type);
          if(c==false)
            return false;
        do_all_network();
        boolean check = false;
        log.println("In Library" + log.error_code);
        if (log.error_code != 0) {
            check = false;
        } else {
            // The subject id list is replaced as a whole, not appended to.
            glbObj.teacher_sub_id_lst = log.GetValuesFromTbl("tteacherdcsstbl.1_subid");
            log.println("teacher_sub_id_lst==" + glbObj.teacher_sub_id_lst);
            check = true;
        }
        return check;
    }
    /*
    Get Subject Name Based On Subject Id
    */
      
    public boolean get_subject_names() throws IOException {
        boolean check = false;
        // The three lists are cleared and then filled in step, one entry per subject id that
        // succeeds.
        glbObj.cncpt_sub_name_lst.clear();
        glbObj.cncpt_subid_lst_2.clear();
        glbObj.sub_type_lst.clear();
        int j = 0;
        String tlvstr = "";
        
        for (j = 0; j < this.glbObj.cncpt_subid_lst.size(); j++) {
            glbObj.cncpt_subid = glbObj.cncpt_subid_lst.get(j).toString();
            tlvObj.setTlv(53);
            boolean c=log.check_startup_credentials(glbObj.req_type);
          if(c==false)
            return false;
            // Each subject id is looked up in the local database first and fetched over the
            // network only if that lookup fails.
            boolean ca = dblib.get_from_db(glbObj.tlvStr);
            if(ca==false)
            do_all_network();
            
            if (log.error_code != 0) {
                check = false;
            } else {
                glbObj.cncpt_sub_name_lst.add(log.GetValuesFromTbl("psubtbl.1_subname").get(0).toString());
                glbObj.cncpt_subid_lst_2.add(log.GetValuesFromTbl("psubtbl.5_subid").get(0).toString());
                glbObj.sub_type_lst.add(log.GetValuesFromTbl("psubtbl.6_subtype").get(0).toString());
                
                dblib.PostDBExec(log.rcv_buff);
                check = true;
            }
        }
        // check reflects only the last subject id processed.
        return check;
    }

}
