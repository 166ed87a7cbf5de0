package telmedor;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import tgcentralizedblib.TGCentralizeDBLib;

import trueguidelibrary.TrueGuideLibrary;

public class TelmeDor {
	
	public TGCentralizeGlb glbObj=null;
	public TrueGuideLibrary log=null;
	public TGCentralizeDBLib dblib=null;	
	public TGCentralizeTlv tlvObj=null;
	
	public boolean add_ctc_teacher() throws IOException
	{
		boolean check=false;
		
		dblib.pme.delim="\\^";//Send values
		log.delim="\\^";
                tlvObj.setTlv(32);
			      
				
			   do_all_network();
                
               if(log.error_code!=0)
               {                	
			         dblib.pme.delim="\\.";
			         log.delim=dblib.pme.delim;                    
                     check=false;

              }
              else
              {
		           check=true;
               }	
      		  
              dblib.pme.delim="\\.";
	          log.delim=dblib.pme.delim;           		 
	
              return check;
		}
	public boolean insert_into_salarytbl() throws IOException
	{
		boolean check=false;
		
		dblib.pme.delim="\\^";//Send values
		log.delim="\\^";
                tlvObj.setTlv(33);
			     				
				    do_all_network();
                 if(log.error_code!=0)
                 {                	
		         dblib.pme.delim="\\.";
		         log.delim=dblib.pme.delim;
                     check=false;

                }
               else
                {
           		  
		           dblib.pme.delim="\\.";
		           log.delim=dblib.pme.delim;
		           check=true;
                }
	
        return check;
		}
	
	public boolean insert_op_payroll() throws IOException
	{
		boolean check=false,ch=false;
		log.delim="\\^";//Send values
		dblib.pme.delim="\\^";
                tlvObj.setTlv(34);
		ch = log.check_startup_credentials(glbObj.req_type);
                    if(ch == false)
                        {
                            return false;
                        }
			     				   
		do_all_network();
                    if(log.error_code!=0)
               {                	
		         log.delim="\\.";
		         dblib.pme.delim=log.delim;
		            check=false;


                }
                 else
            {
		           log.delim="\\.";
		           dblib.pme.delim=log.delim;
                   check=true;
            }		   	   
       return check;
		}
	public void get_profiles()
	{
		
		if(glbObj.get_profiles)
		{
			glbObj.prof_id_lst.clear();
			glbObj.prof_name_lst.clear();
		}
		if(glbObj.get_types)
		{
			glbObj.leavetype_id_lst.clear();
			glbObj.leavetype_lst.clear();
		}
		if(glbObj.get_prof_details)
		{
			glbObj.dtl_prof_name_lst.clear();
			glbObj.dtl_leavetype_lst.clear();
			glbObj.dtl_allocation_lst.clear();
		}
		
		
		String tlvStr="";
		if(glbObj.get_profiles)
		{
		 tlvStr="select profid,profname from trueguide.leaveproftbl where sid='"+glbObj.sid+"'";
		}
		if(glbObj.get_types)
		{
		 tlvStr="select leavetypeid,leavetype from trueguide.leavetypetbl where sid='"+glbObj.sid+"'";
		}
                if(glbObj.get_count)
		{
		 tlvStr="select count(*) from trueguide.empleaveproftbl where empid='"+glbObj.emp_id_cur+"'";
		}
		if(glbObj.get_prof_details)
		{
			tlvStr="select profname,leavetype,allocation,profid,leavetypeid from trueguide.leaveprofdetailstbl where profid='"+glbObj.prof_id_cur+"'";
		}
		if(glbObj.type_cnt)
		{
			tlvStr="select count(*) from trueguide.leaveprofdetailstbl where profid='"+glbObj.prof_id_cur+"' and leavetypeid='"+glbObj.leavetype_id_cur+"'";
		}
                glbObj.req_type=709;
                System.out.println(">>>>tlvStr="+tlvStr);
		tlvObj.glbObj.tlvStr=tlvStr;
                tlvObj.glbObj.req_type=glbObj.req_type;
		log.delim="\\^";
		dblib.pme.delim="\\^";
		try {
			do_all_network();
                        System.out.println("rcv="+log.rcv_buff);
		} catch (IOException ex) {
			Logger.getLogger(TelmeDor.class.getName()).log(Level.SEVERE, null, ex);
		}
		
		if(glbObj.get_profiles)
		{
			glbObj.prof_id_lst=log.GetValuesFromTbl("X^1_1");
		    glbObj.prof_name_lst=log.GetValuesFromTbl("X^2_2");
		}
		if(glbObj.get_types)
		{
			glbObj.leavetype_id_lst=log.GetValuesFromTbl("X^1_1");
		    glbObj.leavetype_lst=log.GetValuesFromTbl("X^2_2");
		}
		if(glbObj.get_count)
		{
			glbObj.pro_count=log.GetValuesFromTbl("X^1_1").get(0).toString();
		}
		if(glbObj.get_prof_details)
		{
			glbObj.dtl_prof_name_lst =log.GetValuesFromTbl("X^1_1");
			glbObj.dtl_leavetype_lst=log.GetValuesFromTbl("X^2_2");
			glbObj.dtl_allocation_lst=log.GetValuesFromTbl("X^3_3");
                        glbObj.dtl_leavetypeid_lst=log.GetValuesFromTbl("X^4_4");
			glbObj.dtl_profid_lst=log.GetValuesFromTbl("X^5_5");
		}
		if(glbObj.type_cnt)
		{
			glbObj.type_count_cur=log.GetValuesFromTbl("X^1_1").get(0).toString();
		}
		log.delim="\\.";
		dblib.pme.delim="\\.";
		
	}
	
	public boolean create_profile()
	{
		glbObj.req_type=714;
		
		if(glbObj.create_prof)
		{
			tlvObj.glbObj.tlvStr="insert into trueguide.leaveproftbl(profname,sid) values('"+glbObj.profname+"','"+glbObj.sid+"')";
		}
		if(glbObj.create_leavetype)
		{
			tlvObj.glbObj.tlvStr="insert into trueguide.leavetypetbl(leavetype,sid) values('"+glbObj.leavetype+"','"+glbObj.sid+"')";
		}
		if(glbObj.create_prof_details)
		{
			tlvObj.glbObj.tlvStr="insert into trueguide.leaveprofdetailstbl(profid,leavetypeid,leavetype,allocation,profname) values('"+
		    glbObj.prof_id_cur+"','"+glbObj.leavetype_id_cur+"','"+glbObj.leavetype_cur+"','"+glbObj.allocation_days+"','"+glbObj.prof_name_cur+"')";
		}
		if(glbObj.bind_profile)
		{
			tlvObj.glbObj.tlvStr="insert into trueguide.empleaveproftbl(profid,empid,sid) values('"+
			glbObj.prof_id_cur+"','"+glbObj.emp_id_cur+"','"+glbObj.sid+"')"; 
		}
                
		
		tlvObj.glbObj.req_type=glbObj.req_type;
		log.delim="\\^";
		dblib.pme.delim="\\^";
		try {
			do_all_network();
			
		} catch (IOException ex) {
			Logger.getLogger(TelmeDor.class.getName()).log(Level.SEVERE, null, ex);
		}
		log.delim="\\.";
		dblib.pme.delim="\\.";
                return true;
	}
	
	public boolean delete_profile()
	{
		if(glbObj.prof_id_cur.isEmpty())
		{
			return false;
		}
		String query="";
		if(glbObj.delete_prof)
		{
			query="delete from trueguide.leaveproftbl where profid='"+glbObj.prof_id_cur+"'";
		}
		if(glbObj.delete_type)
		{
			query="delete from trueguide.leavetypetbl where leavetypeid='"+glbObj.leavetype_id_cur+"'";
		}
                 glbObj.req_type=714;
                
		System.out.println(">>>>tlvStr="+query);
		tlvObj.glbObj.tlvStr=query;
                tlvObj.glbObj.req_type=glbObj.req_type;
		log.delim="\\^";
		dblib.pme.delim="\\^";
		try {
			do_all_network();
                        System.out.println("rcv="+log.rcv_buff);
		} catch (IOException ex) {
			Logger.getLogger(TelmeDor.class.getName()).log(Level.SEVERE, null, ex);
		}
		
		return true;
	}
	
	public void get_emp_profiles()  {
		glbObj.prof_id_lst.clear();glbObj.leavetype_id_lst.clear();glbObj.leavetype_lst.clear();glbObj.allocation_lst.clear();glbObj.prof_name_lst.clear();
		String tlvStr="";
		
		 tlvStr="select empleaveproftbl.profid,leavetypeid,leavetype,allocation,profname from "
				 + "trueguide.empleaveproftbl,trueguide.leaveprofdetailstbl"
				 + " where empleaveproftbl.profid=leaveprofdetailstbl.profid"
				 + " and empid='"+glbObj.emp_id_cur+"'";
		
		 glbObj.req_type=709;
		 
		 System.out.println(">>>>tlvStr="+tlvStr);
		 tlvObj.glbObj.tlvStr=tlvStr;
		 tlvObj.glbObj.req_type=glbObj.req_type;
		 log.delim="\\^";
		 dblib.pme.delim="\\^";
		 try {
			do_all_network();
			System.out.println("rcv="+log.rcv_buff);
		} catch (IOException ex) {
			Logger.getLogger(TelmeDor.class.getName()).log(Level.SEVERE, null, ex);
		}
		
		
		glbObj.prof_id_cur=log.GetValuesFromTbl("X^1_1").get(0).toString();
		glbObj.leavetype_id_lst=log.GetValuesFromTbl("X^2_2");
		glbObj.leavetype_lst=log.GetValuesFromTbl("X^3_3");
		glbObj.allocation_lst=log.GetValuesFromTbl("X^4_4");
		glbObj.prof_name=log.GetValuesFromTbl("X^5_5").get(0).toString();
		
		log.delim="\\.";
		dblib.pme.delim="\\.";
	}
        
        public boolean apply_leave(String leaveKey)
	{
		
	    glbObj.req_type=714;
        
	    if(glbObj.consumed_days_new.equalsIgnoreCase(""))
            {glbObj.consumed_days_new="0";}
            System.out.println("this.glbObj.consumed_days_new======"+glbObj.consumed_days_new);
		System.out.println("this.glbObj.consumed_days======"+glbObj.consumed_days);
	
		int consumed = Integer.parseInt(glbObj.consumed_days_new) + Integer.parseInt(glbObj.consumed_days);
		String consumed_days = String.valueOf(consumed);
		
		
		System.out.println("consumed_days===="+consumed_days);
		
		
		tlvObj.glbObj.tlvStr="insert into trueguide.leaveapptbl (empid,usrid,allocation,consumed,profid,profname,leavetypeid,"
	    		+ "leavetype,status,remleaves,key) values('"+glbObj.emp_id_cur+"','"+glbObj.emp_userid_cur+"','"+glbObj.total_days+"','"
	    	    +glbObj.consumed_days+"','"+glbObj.prof_id_cur+"','"+glbObj.prof_name+"','"+glbObj.leavetype_id_cur+"','"
	    		+glbObj.leavetype_cur+"','1','"+glbObj.rem_days+"','"+leaveKey+"') on conflict(key) "
	    		+ "do update set consumed='"+consumed_days+"' , remleaves='"+glbObj.rem_days+"'"; 
	    	
		tlvObj.glbObj.req_type=glbObj.req_type;
		log.delim="\\^";
		dblib.pme.delim="\\^";
		try {
			do_all_network();
			
		} catch (IOException ex) {
			Logger.getLogger(TelmeDor.class.getName()).log(Level.SEVERE, null, ex);
		}
		log.delim="\\.";
		dblib.pme.delim="\\.";
            	return true;
	}
	
	public static String repeat(String s, int n) {
	    if(s == null) {
	        return null;
	    }
	    final StringBuilder sb = new StringBuilder(s.length() * n);
	    for(int i = 0; i < n; i++) {
	        sb.append(s);
	    }
	    return sb.toString();
	}
	
	public static String centerString(int width, String ss)
	{
		String[] split=ss.split("\r\n");
		int i=0;
		int sz=split.length;
		String ret="",s="";
		for(i=0;i<sz;i++)
		{
			s=split[i];
		ret += String.format("%-" + width  + "s", String.format("%" + (s.length() + (width - s.length()) / 2) + "s", s))+"\r\n";
		}
		return ret;
	}
	
	
	public void appendPaperEject(String path)
	{
          try {
		
              BufferedWriter writer = new BufferedWriter(new FileWriter(path, true) ); //true = append

              writer.newLine();//Add new line
              // form feed character
              String retStr = String.format("%c",12);
              writer.write(retStr);
              writer.close();
           } catch (IOException ex) {
			Logger.getLogger(TelmeDor.class.getName()).log(Level.SEVERE, null, ex);
           }
	}
	public boolean add_leave_details_into_leaveappdetailstbl(String leaveKey)
	{
		 glbObj.req_type=714;
	    	
	    	tlvObj.glbObj.tlvStr="insert into trueguide.leaveappdetailstbl (empid,usrid,applieddate,appliedday,fromdate,tilldate,allocation,consumed,"
	    			+ "reason,profid,profname,leavetypeid,leavetype,status,remleaves,key) values('"+
	    			glbObj.emp_id_cur+"','"+glbObj.emp_userid_cur+"','"+glbObj.cur_date+"','"+glbObj.cur_day+"','"+glbObj.from_date_leave+"',"
	    			+ "'"+glbObj.till_date_leave+"','"+glbObj.total_days+"','"+glbObj.consumed_days+"','"+glbObj.leave_reason+"','"+glbObj.prof_id_cur+"',"
	    			+ "'"+glbObj.prof_name+"','"+glbObj.leavetype_id_cur+"','"+glbObj.leavetype_cur+"','1','"+glbObj.rem_days+"','"+leaveKey+"')"; 
	    	
		tlvObj.glbObj.req_type=glbObj.req_type;
		log.delim="\\^";
		dblib.pme.delim="\\^";
		try {
			do_all_network();
			
	    	} catch (IOException ex) {
			Logger.getLogger(TelmeDor.class.getName()).log(Level.SEVERE, null, ex);
                
	    	}
	    	log.delim="\\.";
	    	dblib.pme.delim="\\.";
            	return true;
	
	}
	
	public void get_applied_leave_details()
	{
		
		
		glbObj.req_type=709;
		
		 
		 
		String tlvStr="";
		tlvStr="select leaveappid,applieddate,appliedday,fromdate,tilldate,allocation,consumed,reason,profid,"
				+ "profname,leavetypeid,leavetype,approvedate,status,remleaves from trueguide.leaveappdetailstbl "
				+ " where empid='"+glbObj.emp_id_cur+"' and usrid='"+glbObj.emp_userid_cur+"'";
		
		System.out.println(">>>>tlvStr="+tlvStr);
		tlvObj.glbObj.tlvStr=tlvStr;
		tlvObj.glbObj.req_type=glbObj.req_type;
		log.delim="\\^";
		dblib.pme.delim="\\^";
		try {
			do_all_network();
			System.out.println("rcv="+log.rcv_buff);
		} catch (IOException ex) {
			Logger.getLogger(TelmeDor.class.getName()).log(Level.SEVERE, null, ex);
		}
		
		glbObj.leaveappid_lst=log.GetValuesFromTbl("X^1_1");
		glbObj.applieddate_lst=log.GetValuesFromTbl("X^2_2");
		glbObj.appliedday_lst=log.GetValuesFromTbl("X^3_3");
		glbObj.fromdate_lst=log.GetValuesFromTbl("X^4_4");
		glbObj.tilldate_lst=log.GetValuesFromTbl("X^5_5");
		glbObj.total_allocation_lst=log.GetValuesFromTbl("X^6_6");
		glbObj.consumed_lst=log.GetValuesFromTbl("X^7_7");
		glbObj.reason_lst=log.GetValuesFromTbl("X^8_8");
		glbObj.profid_lst=log.GetValuesFromTbl("X^9_9");
		glbObj.profname_lst=log.GetValuesFromTbl("X^10_10");
		glbObj.leave_typeid_lst=log.GetValuesFromTbl("X^11_11");
		glbObj.leave_type_lst=log.GetValuesFromTbl("X^12_12");
		glbObj.approvedate_lst=log.GetValuesFromTbl("X^13_13");
		glbObj.status_lst=log.GetValuesFromTbl("X^14_14");
		glbObj.remleaves_lst=log.GetValuesFromTbl("X^15_15");
		
		log.delim="\\.";
		dblib.pme.delim="\\.";
	}

	public void get_leave_status()
	{
		 
	    glbObj.req_type=709;
	    	
	    	
			 
	    String tlvStr="";
	    tlvStr="select allocation,consumed,remleaves from trueguide.leaveapptbl "
	    	+ " where empid='"+glbObj.emp_id_cur+"' and usrid='"+glbObj.emp_userid_cur+"'"
	    	+  " and leavetypeid='"+glbObj.leavetype_id_cur+"'";
	    
	    System.out.println(">>>>tlvStr="+tlvStr);
	    tlvObj.glbObj.tlvStr=tlvStr;
	    tlvObj.glbObj.req_type=glbObj.req_type;
	    log.delim="\\^";
	    dblib.pme.delim="\\^";
	    try {
	    	do_all_network();
                System.out.println("rcv="+log.rcv_buff);
	    } catch (IOException ex) {
	    	Logger.getLogger(TelmeDor.class.getName()).log(Level.SEVERE, null, ex);
		}
			
               
                if( log.error_code==0x2)
                {
                    return;
                }
			  
	    glbObj.allocation_days_new=log.GetValuesFromTbl("X^1_1").get(0).toString();
	    glbObj.consumed_days_new=log.GetValuesFromTbl("X^2_2").get(0).toString();
	    glbObj.remleaves_new=log.GetValuesFromTbl("X^3_3").get(0).toString();
	    
	    log.delim="\\.";
	    dblib.pme.delim="\\.";
	}
	
	public void get_department()
	{
		String tlvStr="";
		    glbObj.req_type=709;
		     
		     		
		 tlvStr=" select deptid,deptname from trueguide.tiodepttbl order by deptname"; 
		   
		    System.out.println(">>>>tlvStr="+tlvStr);
			tlvObj.glbObj.tlvStr=tlvStr;
			tlvObj.glbObj.req_type=glbObj.req_type;
			log.delim="\\^";
			dblib.pme.delim="\\^";
			try {
				do_all_network();
				System.out.println("rcv="+log.rcv_buff);
			} catch (IOException ex) {
				Logger.getLogger(TelmeDor.class.getName()).log(Level.SEVERE, null, ex);
			}
		    
			glbObj.dept_id_lst=log.GetValuesFromTbl("X^1_1");
			glbObj.dept_name_lst=log.GetValuesFromTbl("X^2_2");
			
			log.delim="\\.";
			dblib.pme.delim="\\.";
		
	}
	
        /*
            Gets the expense types from tinstexpnstypetbl.
        */
        public void get_expense_types()
	{
		String tlvStr="";
		    glbObj.req_type=709;
		     
		    
		 tlvStr=" select type,expnstypeid,descr from trueguide.tinstexpnstypetbl "
                        + "where cid='"+glbObj.cid+"' and exptype='"+glbObj.exp_type+"' order by type"; 
		   
		    System.out.println(">>>>tlvStr="+tlvStr);
			tlvObj.glbObj.tlvStr=tlvStr;
			tlvObj.glbObj.req_type=glbObj.req_type;
			log.delim="\\^";
			dblib.pme.delim="\\^";
			try {
				do_all_network();
				System.out.println("rcv="+log.rcv_buff);
			} catch (IOException ex) {
				Logger.getLogger(TelmeDor.class.getName()).log(Level.SEVERE, null, ex);
			}
                        
                        if( log.error_code!=0)
                        {
                            log.delim="\\.";
                            dblib.pme.delim="\\.";
                            return;
                        }
                        
                        glbObj.inst_expns_type_lst =log.GetValuesFromTbl("X^1_1");
                        glbObj.inst_expns_typeid_lst =log.GetValuesFromTbl("X^2_2");
                        glbObj.inst_expns_descr_lst =log.GetValuesFromTbl("X^3_3");
                        
			log.delim="\\.";
			dblib.pme.delim="\\.";
		
	}
	
    
}
