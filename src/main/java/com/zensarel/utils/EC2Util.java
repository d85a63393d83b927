/*
 * Looks up EC2 instances by private IP address and reboots them through one client, created on
 * first use from the key pair given to the constructor. getInstances turns the IP set into a
 * describeInstances filter and flattens the reservations into one instance list. reeboot takes
 * such a list, sends one reboot request for their IDs, then blocks the calling thread for the
 * given number of minutes. Both public methods share the client field and build it if it is still
 * null.
 */
package com.zensarel.utils;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.services.ec2.AmazonEC2;
import com.amazonaws.services.ec2.AmazonEC2Client;
import com.amazonaws.services.ec2.model.DescribeInstancesRequest;
import com.amazonaws.services.ec2.model.DescribeInstancesResult;
import com.amazonaws.services.ec2.model.Filter;
import com.amazonaws.services.ec2.model.Instance;
import com.amazonaws.services.ec2.model.RebootInstancesRequest;
import com.amazonaws.services.ec2.model.Reservation;
import com.zensarel.constants.AppConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EC2Util {

	private static final Logger logger = LoggerFactory.getLogger(EC2Util.class);
	private String accessKeyId = null;
	private String accessKeySecret = null;
	/**
	 * Stays null until init runs, so the credentials are first used on the first getInstances or
	 * reeboot call.
	 */
	private AmazonEC2 ec2Client = null;
	
	public EC2Util(String accessKeyId, String accessKeySecret) {
		this.accessKeyId = accessKeyId;
		this.accessKeySecret = accessKeySecret;		
	}
	
	/**
	 * get instances details of specified private ip addresses
	 */
	public List<Instance> getInstances(Set<String> ipAddressList) {
		// The result is never null: a null or empty IP set, or no matches, gives an empty list,
		// though the client is still built.
		List<Instance> instanceList = new ArrayList<Instance>();
		if (ec2Client == null) {
			init();
		}
		if(ipAddressList != null && ipAddressList.size() > 0) {
			List<Filter> filters = new ArrayList<Filter>();
			
			Filter filter = new Filter();
			filter.withName("private-ip-address");
			// All addresses go into one filter as its values, so an instance matching any one of
			// them is returned.
			filter.setValues(ipAddressList);
			filters.add(filter);
			
			if (filters.size() > 0) {
			    DescribeInstancesRequest request = new DescribeInstancesRequest();
			    request.setFilters(filters);
			    DescribeInstancesResult result = ec2Client.describeInstances(request);
			    if (result!=null) {
			    	List<Reservation> resList = result.getReservations();
				    if (resList!=null && resList.size() > 0) {
					    // Null reservations, null instance lists and null instances are skipped
					    // while flattening.
					    for (Reservation reservation : resList) {
							if (reservation != null) {
								List<Instance> insList = reservation.getInstances();
								if (insList!=null && insList.size() > 0) {
									for (Instance instance : insList) {
										if (instance!=null) {
											instanceList.add(instance);
										}
									}
								}
							}
						}
				    }
			    }
			}
		}
		return instanceList;
	}
	
	private void init() {
		BasicAWSCredentials basicAWSCredentials = new BasicAWSCredentials(accessKeyId, accessKeySecret);
		ec2Client = new AmazonEC2Client(basicAWSCredentials);
	}
	
	public boolean reeboot(List<Instance> instanceList, int timeoutInMinutes) {
		if (ec2Client == null) {
			init();
		}
		if (instanceList!=null && instanceList.size() > 0) {
			List<String> insList = new ArrayList<String>();
			for (Instance instance : instanceList) {
				if (instance!=null) {
					// Null entries are dropped; if no IDs remain, no reboot request is sent.
					insList.add(instance.getInstanceId());
				}
			}
			
			if (insList.size() > 0) {
				logger.info("rebooting instance(s) "+ insList +"...");
				RebootInstancesRequest rebootInstancesRequest = new RebootInstancesRequest();
				rebootInstancesRequest.setInstanceIds(insList);
				ec2Client.rebootInstances(rebootInstancesRequest);
			}
		}
		// The wait runs even when nothing was rebooted, and the method returns true either way.
		try {
			logger.info("waiting for "+ timeoutInMinutes + " minutes for the slave machine(s) to restart...");
		    // The sleep length is timeoutInMinutes multiplied by AppConstants.MINUTE, taken by
		    // Thread.sleep as milliseconds.
		    Thread.sleep(timeoutInMinutes * AppConstants.MINUTE);
		} catch(InterruptedException ex) {
			// Restores the interrupt flag so the caller can still see the interruption after the
			// early wake-up.
			Thread.currentThread().interrupt();
		}
		return true;
	}

	
}
