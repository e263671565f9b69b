/*
 * Implements the insurance-party service by exchanging fixed-layout copybook messages with a
 * backend through an IMessageFacade. Every operation follows one pattern: fill a request bean,
 * serialize it with CpyBeanAMapper against a layout fetched by name from the copybook repository,
 * and send the string. The reply is parsed back into the same bean, and CpyToService turns its
 * status and messages into a ServiceResult. Timeouts and mapping failures come back as error
 * results, while any other exception is wrapped in InsurancePartyServiceException. List operations
 * page through the backend with continuation keys and stop at fixed caps, and getBroker keeps
 * assembled brokers in a lock-guarded in-memory cache.
 */
package com.fenridex.easy.service.internal.cpyinsurancepartyservice;

import be.pv.common.service.messageservice.MessageServiceTimeoutException;
import be.fenridex.spring.util.PropertyMappings;

import com.fenridex.easy.service.ServiceResult;
import com.fenridex.easy.service.ServiceStatus;
import com.fenridex.easy.service.addressservice.AddressData;
import com.fenridex.easy.service.insurancepartyservice.AgentColorData;
import com.fenridex.easy.service.insurancepartyservice.AgentData;
import com.fenridex.easy.service.insurancepartyservice.BrokerData;
import com.fenridex.easy.service.insurancepartyservice.ContractRefundAccountData;
import com.fenridex.easy.service.insurancepartyservice.IInsurancePartyConstants;
import com.fenridex.easy.service.insurancepartyservice.IInsurancePartyService;
import com.fenridex.easy.service.insurancepartyservice.IInsurancePartyServiceHelpers;
import com.fenridex.easy.service.insurancepartyservice.InsurancePartyData;
import com.fenridex.easy.service.insurancepartyservice.InsurancePartyServiceException;
import com.fenridex.easy.service.insurancepartyservice.PolicySummaryData;
import com.fenridex.easy.service.internal.ServicesUtils;
import com.fenridex.easy.service.internal.cpy.CpyToService;
import com.fenridex.easy.service.internal.cpy.DataToXml;
import com.fenridex.easy.service.internal.cpy.XmlToData;
import com.fenridex.jib.CpyBeanAMapper;
import com.fenridex.jib.ICopybookRepository;
import com.fenridex.jib.MapperException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.util.Assert;

/**
 * The broker cache is the only field whose contents change after construction; every other field
 * is assigned once in the constructor and then only read.
 */
public class CpyInsurancePartyService implements IInsurancePartyService
{
	/**
	 * Backend name that switches getBroker to the Tango login mode and the INFOTANGO request type;
	 * any other backend value, null included, selects the Easy variants.
	 */
	private static final String BACKEND_PV = "CICS";

	/**
	 * Prefix handed to CpyToService.convertMessage, so reply messages come back as keys starting
	 * with "ips."; the paging test in both customer searches compares against "ips.A SUIVRE",
	 * which is built from it.
	 */
	private static final String MESSAGE_PREFIX = "ips";

	/**
	 * Sent as the include-contract-count flag on every customer list request, first page and
	 * continuations alike, so each row carries the count that the contract-count filter reads.
	 */
	private static final String INCLUDE_CONTRACT_COUNT = "1";

	private static final int MAX_TRANSACTIONS = 200;
		
	private static final Logger LOGGER = Logger.getLogger(CpyInsurancePartyService.class);
	
	/**
	 * Transport for the copybook strings; each backend operation has its own send method that
	 * takes the request string and returns the raw reply string.
	 */
	private IMessageFacade messageFacade;
	
	/**
	 * Shared with the helpers object, so constants() and helpers() work from the same constants
	 * instance.
	 */
	private CpyInsurancePartyConstants constants;
	private CpyInsurancePartyServiceHelpers helpers;

	/**
	 * Converts between request/reply beans and copybook strings; this one instance is reused by
	 * every operation.
	 */
	private CpyBeanAMapper mapper;
	/**
	 * Supplies the copybook layouts by name, always used as a pair whose names end in In for the
	 * request and Out for the reply.
	 */
	private ICopybookRepository repository;
	/**
	 * Compared with BACKEND_PV in getBroker only; the constructor does not check it for null.
	 */
	private String backend;
	
	/**
	 * Office id to assembled BrokerData. Every read and write happens inside
	 * synchronized(brokerCache), and entries stay until clearBrokers is called.
	 */
	private Map<String,BrokerData> brokerCache;
	/**
	 * Read only by getBroker, and only when isSecId is true, because the && short-circuits before
	 * the call otherwise.
	 */
	private PropertyMappings propertyMappings;

	/*
	 * constructors
	 */
	
	/**
	 * Build a service to communicate with the copybook service
	 */
	public CpyInsurancePartyService(IMessageFacade messageFacade, ICopybookRepository copybookRepository, PropertyMappings propertyMappings, String backend)
	{
		// Spring's Assert throws IllegalArgumentException here, so a null facade or repository
		// fails at construction instead of on the first request; propertyMappings and backend are
		// not checked.
		Assert.notNull(messageFacade,"messageFacade");
		this.messageFacade = messageFacade;
		Assert.notNull(copybookRepository,"copybookRepository");
		this.repository = copybookRepository;
		this.backend = backend;
		
		this.constants = new CpyInsurancePartyConstants();
		this.helpers = new CpyInsurancePartyServiceHelpers(this.constants, propertyMappings);
		
		// A plain HashMap is enough because every access is wrapped in a lock on the map itself.
		this.brokerCache = new HashMap<>();
		
		mapper = new CpyBeanAMapper();
		this.propertyMappings = propertyMappings;
	}

	/*
	 * methods
	 */
	
	@Override
	public IInsurancePartyConstants constants()
	{
		return this.constants;
	}
	
	@Override
	public IInsurancePartyServiceHelpers helpers()
	{
		return this.helpers;
	}
	
	/**
	 * empties the broker cache
	 */
	public void clearBrokers()
	{
		// Only affects later getBroker calls; brokers already handed out stay with their callers.
		synchronized(brokerCache)
		{
			brokerCache.clear();
		}
	}
	
	/**
	 * returns a copy of the cached brokers
	 */
	public List<BrokerData> listBrokers()
	{
		synchronized(brokerCache)
		{
			Collection<BrokerData> ret = brokerCache.values();
			// The new ArrayList takes its snapshot while the lock is held, so the caller can
			// iterate without the lock; the elements are the cached BrokerData instances
			// themselves.
			return new ArrayList<BrokerData>(ret);
		}
	}
	
	/**
	 * Asks the backend which office an id belongs to. The same bean carries the request and
	 * receives the reply, so the returned office id is whatever the reply wrote into the id field,
	 * and it is returned even when the status is not OK; callers must check the status first.
	 */
	@Override
	public ServiceResult<String> getOfficeId(String id, String idType)
	{
		GetPortimaCpy cpy = new GetPortimaCpy();
		// internal ids are padded with zeroes to 8 positions
		String formatId = constants.loginModeIntern().equals(idType) ? ServicesUtils.padLeftWithZeroes(id,8) : id;
		// With idType equal to loginModeIntern, an id "123" is sent as "00000123"; other id types
		// go out exactly as given.
		cpy.setId(formatId);
		cpy.setIdType(idType);
		try
		{
			String cpyStrIn = mapper.bean2Cpy(cpy, repository.get("getPortimaIn"));
			String cpyStrOut = messageFacade.sendGetPortima(cpyStrIn);
			mapper.cpy2Bean(cpyStrOut, cpy, repository.get("getPortimaOut"));
		}
		catch(MessageServiceTimeoutException e)
		{
			// Timeouts become a BUSINESS_ERROR result with the standard timeout messages rather
			// than an exception; this three-way handling of timeout, mapping failure and anything
			// else thrown repeats around every backend call below.
			return new ServiceResult<String>(ServiceStatus.BUSINESS_ERROR, CpyToService.getTimeoutMessages(), null);
		}
		catch(MapperException me)
		{
			LOGGER.error("MapperException", me);
			return new ServiceResult<String>(ServiceStatus.BUSINESS_ERROR, CpyToService.getMapperExceptionMessages(), null);
		}
		catch(Exception e)
		{
			// Everything else thrown by mapping, layout lookup or sending is wrapped with the id
			// and type for context.
			throw new InsurancePartyServiceException("error looking up office id for id  '" + id + "' of type '" + idType + "'", e);
		}
		ServiceStatus status = CpyToService.convertStatus(cpy);
		List<String> messages = CpyToService.convertMessage(MESSAGE_PREFIX, cpy);
		String officeId = cpy.getId();
		// Logging only; the result is built from the converted status and messages whether or not
		// it is OK.
		if(status.isOk())
		{
			LOGGER.info("returning office id "+ officeId +" for id "+ id +" of type "+ idType);
		}
		return new ServiceResult<String>(status, messages, officeId);
	}
	
	/**
	 * Maps each transaction name the user may run to the code of its first sub-code. For example,
	 * transaction X with sub-codes [A, B] and Y with none yield {X=A}; a repeated name keeps the
	 * code from its last occurrence because HashMap.put replaces the earlier value.
	 */
	@Override
	public ServiceResult<Map<String,String>> getUserRole(String userId)
	{
		GetUserRoleCpy cpy = new GetUserRoleCpy();
		cpy.setUserId(userId);
		try
		{
			String cpyStrIn = mapper.bean2Cpy(cpy, repository.get("getUserRoleIn"));
			String cpyStrOut = messageFacade.sendGetUserRole(cpyStrIn);
			mapper.cpy2Bean(cpyStrOut, cpy, repository.get("getUserRoleOut"));
		}
		catch(MessageServiceTimeoutException e)
		{
			return new ServiceResult<Map<String,String>>(ServiceStatus.BUSINESS_ERROR, CpyToService.getTimeoutMessages(), null);
		}
		catch(MapperException me)
		{
			LOGGER.error("MapperException", me);
			return new ServiceResult<Map<String,String>>(ServiceStatus.BUSINESS_ERROR, CpyToService.getMapperExceptionMessages(), null);
		}
		catch(Exception e)
		{
			throw new InsurancePartyServiceException("error looking up role for id  '" + userId, e);
		}
		ServiceStatus status = CpyToService.convertStatus(cpy);
		List<String> messages = CpyToService.convertMessage(MESSAGE_PREFIX, cpy);
		
		if(!status.isOk())
		{
			// Here the result is an empty immutable map instead of null, so the caller can look up
			// codes without a null check.
			return new ServiceResult<Map<String,String>>(status, messages, Collections.<String,String>emptyMap());
		}
		
		Map<String,String> map = new HashMap<String,String>();
		for(TransactionNameCpy transactionName : cpy.getTransactions())
		{
			// Transactions without sub-codes are left out of the map entirely rather than mapped
			// to an empty code.
			if(! transactionName.getSubCodes().isEmpty())
			{
				String code = transactionName.getSubCodes().get(0).getCode();
				map.put(transactionName.getName(), code);
			}
		}
		return new ServiceResult<Map<String,String>>(status, messages, map);
	}

	/**
	 * Looks up one agent's address and returns the input agent's copy with party number, name and
	 * a fresh private address filled from the reply; on a non-OK status the result is null with
	 * the backend's messages.
	 */
	@Override
	public ServiceResult<AgentData> lookupAgentAddress(AgentData agentIn) throws InsurancePartyServiceException
	{
		// A null agent is reported as ips.agentNotFound without contacting the backend.
		if(agentIn == null)
		{
			return new ServiceResult<AgentData>(ServiceStatus.BUSINESS_ERROR,
					Arrays.asList(MESSAGE_PREFIX+".agentNotFound"), null);
		}
		
		LookupBrokerAddressCpy cpy = new LookupBrokerAddressCpy();
		cpy.setRequestAgentNumber(agentIn.getAgentId());
		// Both request codes are the same for every lookup; only the agent number varies between
		// calls.
		cpy.setRequestAddressType("01");
		cpy.setRequestLanguage("0");
		
		try
		{
			String cpyStrIn = mapper.bean2Cpy(cpy, repository.get("lookupBrokerAddressIn"));
			String cpyStrOut = messageFacade.sendLookupBrokerAddress(cpyStrIn);
			mapper.cpy2Bean(cpyStrOut, cpy, repository.get("lookupBrokerAddressOut"));
		}
		catch(MessageServiceTimeoutException e)
		{
			return new ServiceResult<AgentData>(ServiceStatus.BUSINESS_ERROR, CpyToService.getTimeoutMessages(), null);
		}
		catch(MapperException me)
		{
			LOGGER.error("MapperException", me);
			return new ServiceResult<AgentData>(ServiceStatus.BUSINESS_ERROR, CpyToService.getMapperExceptionMessages(), null);
		}
		catch(Exception e)
		{
			throw new InsurancePartyServiceException("error looking up address for agent '" + agentIn.getAgentId() + "'", e);
		}
		
		ServiceStatus lookupBrokerAddressStatus = CpyToService.convertStatus(cpy);
		List<String> lookupBrokerAddressMessages = CpyToService.convertMessage(MESSAGE_PREFIX,cpy);
		
		if(!lookupBrokerAddressStatus.isOk())
		{
			return new ServiceResult<AgentData>(lookupBrokerAddressStatus, lookupBrokerAddressMessages, null);
		}
		
		// The reply is written into the result of agentIn.copy() rather than into agentIn; fields
		// not set below keep whatever copy() carried over.
		AgentData agentOut = (AgentData) agentIn.copy();
		agentOut.setAgentId(agentIn.getAgentId());
		agentOut.setInsurancePartyNumber(cpy.getInsurancePartyNumber());
		agentOut.setName(cpy.getName());
		// A new AddressData replaces any private address the copy carried, so no part of an
		// earlier address survives.
		agentOut.setPrivateAddress(new AddressData());
		agentOut.getPrivateAddress().setStreetName(cpy.getStreetName());
		agentOut.getPrivateAddress().setStreetNumber(cpy.getStreetNumber());
		agentOut.getPrivateAddress().setBox(cpy.getBox());
		agentOut.getPrivateAddress().setZip(cpy.getZip());
		agentOut.getPrivateAddress().setCity(cpy.getCity());
		agentOut.getPrivateAddress().setCountry(cpy.getCountry());
		return new ServiceResult<AgentData>(lookupBrokerAddressStatus, lookupBrokerAddressMessages, agentOut);
	}
	
	/**
	 * Builds a broker for an office: reads all its agents page by page, adds their parameters and
	 * colours, moves the main agent to the front and caches the result under the office id. A
	 * cache hit returns broker.copy() with OK and no messages and makes no backend call.
	 */
	@Override
	public ServiceResult<BrokerData> getBroker(String officeId, boolean isSecId) throws InsurancePartyServiceException
	{
		BrokerData broker;
		// The lock covers only the cache lookup and the final put, not the backend calls, so two
		// concurrent misses for one office each fetch, and the later put replaces the earlier
		// entry.
		synchronized(brokerCache)
		{
			broker = brokerCache.get(officeId);
			if(broker != null)
			{
				LOGGER.info("returning broker '"+ officeId +"' from cache");
				return new ServiceResult<BrokerData>(ServiceStatus.OK, Collections.<String>emptyList(), (BrokerData) broker.copy());
			}
			broker = new BrokerData();
		}
		// this service returns the agents belonging to the office, one agent per line in Agents
		// So it might be necessary to call this service multiple times; 20 agents are returned per call
		
		List<AgentData> agents = new ArrayList<AgentData>();
		List<String> messages = null;
		ServiceStatus status = null;
		// The list is attached now and filled in place by the page loop; lookupAgentParams later
		// supplies a new list that replaces it.
		broker.setAgents(agents);
		boolean isMoreAgents = true;
		// Set once an agent with at least one authorization entry has been processed, whether or
		// not any entry was allowed; later agents then add nothing.
		boolean isAuthorizationFlag = false;
		// Paging cursor: empty for the first call, then the id of the last agent row read, which
		// is sent as the starting agent of the next call.
		String lastAgent = "";
		String loginMode = "";
		// The sec-id login mode applies only when the caller asks for it and
		// propertyMappings.isApplicationNameVConnect() is true; otherwise the backend setting
		// chooses between the Tango and Easy modes.
		if(isSecId && propertyMappings.isApplicationNameVConnect())
		{
			loginMode = constants.loginModeSecId();
		}
		else
		{
			loginMode = BACKEND_PV.equals(backend) ? constants.loginModeTango() : constants.loginModeEasy();
		}
		// The broker records the same login mode that is sent with every page request.
		broker.setLoginMode(loginMode);
		// with a maximun limit of 100 loops, this doesn't loop forever in case of an error constantly returning brd.get_nbrrows() == "20"
		for(int i=0;i<100;i++)
		{
			if(!isMoreAgents) break;
			// A fresh request bean per page, so reply fields from the previous page do not carry
			// into the next request; the request type follows the same backend test as the login
			// mode.
			GetBrokerCpy brd = new GetBrokerCpy(BACKEND_PV.equals(backend) ? "INFOTANGO" : "INFOEASY");
			brd.setOfficeId(officeId);
			brd.setLoginMode(loginMode);
			brd.setAgentNumber(lastAgent);
			try
			{
				String cpyStrIn = mapper.bean2Cpy(brd, repository.get("getBrokerIn"));
				String cpyStrOut = messageFacade.sendGetBroker(cpyStrIn);
				mapper.cpy2Bean(cpyStrOut, brd, repository.get("getBrokerOut"));
			}
			catch(MessageServiceTimeoutException e)
			{
				// Here a timeout is reported as TECHNICAL_ERROR, while a timeout in the later
				// params lookup comes back as BUSINESS_ERROR.
				return new ServiceResult<BrokerData>(ServiceStatus.TECHNICAL_ERROR, CpyToService.getTimeoutMessages(), null);
			}
			catch(MapperException me)
			{
				LOGGER.error("MapperException", me);
				return new ServiceResult<BrokerData>(ServiceStatus.BUSINESS_ERROR, CpyToService.getMapperExceptionMessages(), null);
			}
			catch(Exception e)
			{
				throw new InsurancePartyServiceException("error looking up agents for broker '" + officeId + "'", e);
			}
		
			status = CpyToService.convertStatus(brd);
			messages = CpyToService.convertMessage(MESSAGE_PREFIX,brd);
			if(!status.isOk())
			{
				// An error on any page discards the agents already read, and nothing is cached.
				return new ServiceResult<BrokerData>(status, messages, null);
			}
			
			// Office and main agent are set again from every page, so the last page's main agent
			// number is the one kept.
			broker.setOfficeId(officeId);
			broker.setMainAgentId(brd.getMainAgentNumber());
		
			// add the agents to the list, and make sure we don't get the same agent twice
			for(AgentCpy agentCpy:brd.getAgents())
			{
				// Each page starts at the cursor agent, so its first row can repeat the last row
				// of the previous page; only a row equal to the cursor is skipped, not repeats
				// elsewhere in the page.
				if(lastAgent.equals(agentCpy.getAgentId()))
				{
					// skip over "duplicate" agents that we read in a previous getbroker call
					LOGGER.info("agent '"+ agentCpy.getAgentId() +"' already read in previous transaction");
					continue;
				}
				// The cursor moves before the return-code check, so agents skipped for reason
				// T03512, T03501 or DEMISS still advance the paging position.
				lastAgent = agentCpy.getAgentId();
				// Return code 2004 on a row either skips that agent or, for any other reason code,
				// aborts the whole lookup with an exception, so nothing is cached.
				if("2004".equals(agentCpy.getRc()))
				{
					// agents with reason T03512, T03501 or DEMISS are skipped
					if("T03512".equals(agentCpy.getRs()) || "T03501".equals(agentCpy.getRs()) || "DEMISS".equals(agentCpy.getRs()) ) 
					{
						LOGGER.info("skipping agent "+ agentCpy.getAgentId() +" rc = 2004, rs = "+ agentCpy.getRs());
						// continue the for-loop through the returned agents
						continue;
					}
					// any other reason is an error
					throw new InsurancePartyServiceException("error rc = 2004, rs = " + agentCpy.getRs() + " while looking up agents for broker '"+ officeId +"' with main agent '"+ broker.getMainAgentId() + "'");
				}
				// Only contact and bank fields come from this page; convention code and colours
				// are added later by lookupAgentParams.
				AgentData agent = agentCpyToData(agentCpy);// add this agent to the result
				agents.add(agent);

				// add the authorizations permitted for this broker, taken from the first agent that has any
				if(agents!=null && !agents.isEmpty() && !isAuthorizationFlag)
				{
					for(AuthorizationCpy authorizationCpy : agentCpy.getAuthorizations())
					{
						if("Y".equals(authorizationCpy.getAllowed()))
						{
							// Only entries whose allowed flag is exactly "Y" are added; entries
							// with any other flag are ignored but still count for the flag below.
							broker.getAuthorizations().add(authorizationCpy.getCode());
							
							LOGGER.debug("Authorization '"+authorizationCpy.getCode()+"' added for agent " + agent.getAgentId());
						}
						isAuthorizationFlag = true;
					}
				}
			}
			// A full page of 20 rows means more may follow; any other count, including 0 or blank,
			// ends paging. For example, replies of 20, 20 and 7 rows make three calls, and an
			// office whose agents fill exactly one page still costs a second call.
			if("20".equals(brd.get_nbrrows()))
			{
				isMoreAgents = true;
			}
			else
			{
				isMoreAgents = false;
			}
		}
		
		// Parameters are fetched only after every page is in, because they are requested over the
		// full agent list in blocks of 50.
		ServiceResult<List<AgentData>> paramsResult = lookupAgentParams(broker);
		if(!paramsResult.getStatus().isOk())
		{
			return new ServiceResult<BrokerData>(paramsResult.getStatus(), paramsResult.getMessages(), null);
		}
		
		// The list from lookupAgentParams holds copies in reply order and replaces the paged list;
		// handleMainAgent then reorders it in place.
		broker.setAgents(paramsResult.getResult());
		handleMainAgent(broker);
		
		synchronized(brokerCache)
		{
			// The instance stored here is also the one returned below; only later cache hits
			// receive copy().
			brokerCache.put(officeId, broker);
		}

		// Status and messages are those of the last broker page, not of the parameter lookup.
		return new ServiceResult<BrokerData>(status, messages, broker);
	}
	
	/**
	 * Copies the agent row field by field; the financial account number becomes the bank account
	 * number, and convention code, colours and authorizations are not set here.
	 */
	private AgentData agentCpyToData(AgentCpy agentCpy)
	{
		AgentData agent = new AgentData();
		agent.setOcaNumber(agentCpy.getOcaNumber());
		agent.setZip(agentCpy.getZip());
		agent.setAgentId(agentCpy.getAgentId());
		agent.setPaymentMode(agentCpy.getPaymentMode());
		agent.setName(agentCpy.getName());
		agent.setSubchannel(agentCpy.getSubchannel());
		agent.setStreetName(agentCpy.getStreetName());
		agent.setTitle(agentCpy.getTitle());
		agent.setTitleCareOf(agentCpy.getTitleCareOf());
		agent.setNameCareOf(agentCpy.getNameCareOf());
		agent.setCity(agentCpy.getCity());
		agent.setCountry(agentCpy.getCountry());
		agent.setLanguage(agentCpy.getLanguage());
		agent.setCommercialDirectorNumber21(agentCpy.getCommercialDirectorNumber21());
		agent.setCommercialDirectorNumber22(agentCpy.getCommercialDirectorNumber22());
		agent.setCommercialDirectorNumber23(agentCpy.getCommercialDirectorNumber23());
		agent.setCommercialDirectorNumber24(agentCpy.getCommercialDirectorNumber24());
		agent.setCommercialDirectorNumber25(agentCpy.getCommercialDirectorNumber25());
		agent.setHeadquarterNonLife(agentCpy.getHeadquarterNonLife());
		agent.setHeadquarterLife(agentCpy.getHeadquarterLife());
		agent.setStreetNumber(agentCpy.getStreetNumber());
		agent.setBox(agentCpy.getBox());
		agent.setTelephone(agentCpy.getTelephone());
		agent.setGsm(agentCpy.getGsm());
		agent.setEmail(agentCpy.getEmail());
		agent.setFax(agentCpy.getFax());
		agent.setBankAccountNumber(agentCpy.getFinancialAccountNumber());
		agent.setIban(agentCpy.getIBAN());
		agent.setBic(agentCpy.getBIC());
		return agent;
	}
	
	/**
	 * Adds convention code and colours to each agent by calling the params service once per block
	 * of 50 agent ids. For 120 agents, ceil(120/50)=3 calls cover indexes 0-50, 50-100 and
	 * 100-120; with no agents no call is made and the result is an empty list with OK status.
	 */
	private ServiceResult<List<AgentData>> lookupAgentParams(BrokerData broker) throws InsurancePartyServiceException
	{
		List<AgentData> agentsIn = broker.getAgents();
		List<AgentData> agentsOut = new ArrayList<AgentData>();
		
		List<String> messages = Collections.emptyList();
		ServiceStatus status = ServiceStatus.OK;
		
		// One request bean is reused for every block; its agent list is replaced before each call
		// so that only that block's ids are sent.
		GetBrokerParamsCpy brp = new GetBrokerParamsCpy();

		// the agent params are requested in blocks of 50 agents
		double numberOfAgents = agentsIn.size();
		// The count is held as a double so the division keeps its fraction; with int division,
		// 120/50 would give 2 and the last 20 agents would get no call.
		int numberOfAgentParamTransactions = (int) Math.ceil(numberOfAgents /50);
		for (int i=0; i<numberOfAgentParamTransactions; i++){
			int startAgentIndex = i*50;
			int endAgentIndex;
			// The last block ends at the list size instead of the next multiple of 50, which keeps
			// subList inside bounds.
			if (numberOfAgentParamTransactions == (i+1)){
				endAgentIndex = (int)numberOfAgents;
			}else{
				endAgentIndex = (i+1)*50;
			}
			List<AgentData> agentsSubList = agentsIn.subList(startAgentIndex, endAgentIndex);

			brp.setAgentParams(new ArrayList<AgentParamCpy>());
			for(AgentData agentIn:agentsSubList)
			{
				AgentParamCpy agentParamCpy = new AgentParamCpy();
				brp.getAgentParams().add(agentParamCpy);
				// returns max 50 agent params
				agentParamCpy.setAgentId(agentIn.getAgentId());
			}

			try
			{
				String cpyStrIn = mapper.bean2Cpy(brp, repository.get("getBrokerParamsIn"));
				String cpyStrOut = messageFacade.sendGetBrokerParams(cpyStrIn);
				mapper.cpy2Bean(cpyStrOut, brp, repository.get("getBrokerParamsOut"));
			}
			catch(MessageServiceTimeoutException e)
			{
				return new ServiceResult<List<AgentData>>(ServiceStatus.BUSINESS_ERROR, CpyToService.getTimeoutMessages(), null);
			}
			catch(MapperException me)
			{
				LOGGER.error("MapperException", me);
				return new ServiceResult<List<AgentData>>(ServiceStatus.BUSINESS_ERROR, CpyToService.getMapperExceptionMessages(), null);
			}
			catch(Exception e)
			{
				throw new InsurancePartyServiceException("error looking up params for broker '" + broker.getOfficeId() + "'", e);
			}

			// A failing block stops the lookup and discards the agents gathered from earlier
			// blocks.
			status = CpyToService.convertStatus(brp);
			messages = CpyToService.convertMessage(MESSAGE_PREFIX,brp);
			if(!status.isOk())
			{
				return new ServiceResult<List<AgentData>>(status, messages, null);
			}

			// Result order and membership follow the reply rows, not the request: an agent the
			// reply omits is dropped from the broker, and an id the broker does not know throws
			// IllegalArgumentException.
			for(AgentParamCpy agentParamCpy: brp.getAgentParams())
			{
				String agentId = agentParamCpy.getAgentId();
				AgentData agentIn = broker.findAgent(agentId);
				if(agentIn==null)
				{
					// should never happen
					throw new IllegalArgumentException("agent '"+ agentId +"' not found for broker '" + broker.getOfficeId() + "'");
				}
				// The paged list's agents stay untouched because the params are written into
				// copy(); a fresh colours list replaces any the copy carried.
				AgentData agentOut = (AgentData) agentIn.copy();
				agentOut.setConventionCode(agentParamCpy.getCode());
				agentOut.setColors(new ArrayList<AgentColorData>());
				for(AgentColorCpy agentColorCpy : agentParamCpy.getAgentColors())
				{
					AgentColorData agentColor = new AgentColorData();
					agentColor.setProductType(agentColorCpy.getProductType());
					agentColor.setOperationCode(agentColorCpy.getOperationCode());
					agentColor.setColorCode(agentColorCpy.getColorCode());
					agentColor.setTakeoverNumver(agentColorCpy.getTakeoverNumver());
					agentOut.getColors().add(agentColor);
				}
				agentsOut.add(agentOut);
			}
		}
		// Status and messages are those of the last block, or OK with an empty message list when
		// there were no agents.
		return  new ServiceResult<List<AgentData>>(status, messages, agentsOut);
	}
	
	/**
	 * Moves the agent whose id equals the main agent id to index 0, e.g. [A, B, C] with main B
	 * becomes [B, A, C], and the others keep their order. When no agent matches, the first agent
	 * is declared main and the list stays as it is; an empty list leaves the broker unchanged.
	 */
	private void handleMainAgent(BrokerData broker)
	{
		boolean isMainAgentFound = false;
		List<AgentData> agents = broker.getAgents();
		for(int i=0;i<agents.size();i++)
		{
			// getAgentId() is dereferenced, so every agent here needs a non-null id; a null main
			// agent id simply matches nothing.
			if(agents.get(i).getAgentId().equals(broker.getMainAgentId()))
			{
				// move it to the first position
				AgentData tmp = agents.remove(i);
				agents.add(0, tmp);
				isMainAgentFound = true;
				break;
			}
		}
		// security: do we have a main agent id??
		if(!isMainAgentFound)
		{
			if(!agents.isEmpty())
			{
				// put the first in the list as the main
				broker.setMainAgentId(agents.get(0).getAgentId());
			}
		}
	}
	
	/**
	 * Turns null or blank into "*", e.g. "  " becomes "*", while any other value, surrounding
	 * spaces included, is returned unchanged.
	 */
	private String emptyToWildcard(String str)
	{
		if(str==null || str.trim().length()==0)
			return "*";
		return str;
	}
	
	/**
	 * The first name goes through emptyToWildcard, so a missing first name searches all first
	 * names; personType travels in the title slot, where getListType ignores the physical and
	 * legal person-type values.
	 */
	@Override
	public ServiceResult<List<InsurancePartyData>> getInsurancePartiesByName(String userid, String name, String firstName, String personType, boolean phonetic) throws InsurancePartyServiceException
	{
		return getInsuranceParties(userid, name, emptyToWildcard(firstName), personType, null,null,null, null,null, phonetic, true);
	}
	
	/**
	 * Street name plus zip gives list type "04" when personType is null or one of the two person
	 * types; contract-count selection is on, so parties without contracts are not listed.
	 */
	@Override
	public ServiceResult<List<InsurancePartyData>> getInsurancePartiesByAddress(String userid, String streetName, String zip, String personType) throws InsurancePartyServiceException
	{
		return getInsuranceParties(userid, null, null, personType, streetName,null, zip, null, null, false, true);
	}
	
	/**
	 * Adding the street number gives list type "44", and the searched street number also stays the
	 * continuation key on every later page.
	 */
	@Override
	public ServiceResult<List<InsurancePartyData>> getInsurancePartiesByAddress(String userid, String streetName, String streetNumber, String zip, String personType) throws InsurancePartyServiceException
	{
		return getInsuranceParties(userid, null, null, personType, streetName, streetNumber, zip, null, null, false, true);
	}
	
	/**
	 * Zip and name give list type "05", or "06" when phonetic search is requested.
	 */
	@Override
	public ServiceResult<List<InsurancePartyData>> getInsurancePartiesByZipName(String userid, String zip, String name, String personType, boolean phonetic) throws InsurancePartyServiceException
	{
		return getInsuranceParties(userid, name, null, personType, null,null, zip, null, null, phonetic, true);
	}

	/**
	 * The padded title counts in getListType, so name plus title selects list type "08" unless the
	 * padded value equals one of the person-type constants; for example title "7" is sent as
	 * "007".
	 */
	@Override
	public ServiceResult<List<InsurancePartyData>> getInsurancePartiesByNameTitle(String userid, String name, String firstName, String title) throws InsurancePartyServiceException
	{
		// the backend expects the title padded with zeroes to 3 positions
		String paddedTitle = ServicesUtils.padLeftWithZeroes(title, 3);
		return getInsuranceParties(userid, name, emptyToWildcard(firstName), paddedTitle, null,null,null, null,null, false, true);
	}

	/**
	 * City and name give list type "10".
	 */
	@Override
	public ServiceResult<List<InsurancePartyData>> getInsurancePartiesByCityName(String userid, String city, String name, String personType) throws InsurancePartyServiceException
	{
		return getInsuranceParties(userid, name, null, personType, null,null,null, city,null,  false, true);
	}
	
	/**
	 * Registration alone gives list type "18"; every returned party gets the searched registration
	 * number rather than a value from its row.
	 */
	@Override
	public ServiceResult<List<InsurancePartyData>> getInsurancePartiesByRegistration(String userid, String registrationNumber) throws InsurancePartyServiceException
	{
		return getInsuranceParties(userid, null,null, null, null,null,null, null,registrationNumber, false, true);
	}
	
	/**
	 * Runs one paged customer search in the 2010 layout: each call returns a page, rows with a
	 * positive contract count are kept when selectOnContractCount is set, and paging continues
	 * while the only message is ips.A SUIVRE. It stops with an informational message once 500
	 * parties are kept or 10 calls are made, returning what it has.
	 */
	private ServiceResult<List<InsurancePartyData>> getInsuranceParties(String userid, String name,String firstName, String title, String streetName,String streetNumber, String zip,
                                                                        String city, String registrationNumber, boolean phonetic, boolean selectOnContractCount) throws InsurancePartyServiceException
	{
		// Computed once from which arguments are non-null; an empty string counts as set, and the
		// first name never counts.
		String listType = getListType(name, firstName, title, streetName,streetNumber, zip, city, registrationNumber, phonetic);
		// The three constructor strings select service, method and layout version for this search;
		// the 2008 search further down receives its own from the caller.
		GetInsurancePartiesCpy insurancePartiesCpy = new GetInsurancePartiesCpy("GIEASY", "CUSTFILE2", "002");
		insurancePartiesCpy.setOfficeId(userid);
		insurancePartiesCpy.setListType(listType);
		insurancePartiesCpy.setName(name);
		insurancePartiesCpy.setFirstName(firstName);
		insurancePartiesCpy.setTitle(title);
		insurancePartiesCpy.setStreetName(streetName);
		insurancePartiesCpy.setKeyStreetNumber(streetNumber);
		insurancePartiesCpy.setZip(zip);
		insurancePartiesCpy.setCity(city);
		insurancePartiesCpy.setRegistrationNumber(registrationNumber);
		insurancePartiesCpy.setIncludeContractCount(INCLUDE_CONTRACT_COUNT);
		
		int contractCount = 0;
		int transactionCount=0;
		int size=0;
		List<InsurancePartyData> insuranceParties = new ArrayList<InsurancePartyData>();
		// Null until the first page is in; afterwards it is the last raw row of the previous page,
		// whether or not that row passed the contract filter.
		InsurancePartySummaryCpy last = null;
		while(true)
		{
			// The first call has no key fields set. From the second call on, the key fields point
			// at the previous page's last row. The registration key is the search value itself,
			// not a value taken from the row, and so is the street number when one is searched.
			if(last!=null)
			{
				insurancePartiesCpy.setKeyName(last.getName());
				insurancePartiesCpy.setKeyFirstName(last.getFirstName());
				insurancePartiesCpy.setKeyTitle(last.getTitle());
				insurancePartiesCpy.setKeyStreetName(last.getStreetName());
				insurancePartiesCpy.setKeyZip(last.getZip());
				insurancePartiesCpy.setKeyCity(last.getCity());
				insurancePartiesCpy.setKeyStreetNumber(streetNumber != null ? streetNumber : last.getStreetNumber());
				insurancePartiesCpy.setKeyBox(last.getBox());
				insurancePartiesCpy.setKeyRegistrationNumber(registrationNumber);
				insurancePartiesCpy.setKeyInsurancePartyNumber(last.getInsurancePartyNumber());
				insurancePartiesCpy.setKeyOperator("GT"); // IMPORTANT for paging !
				insurancePartiesCpy.setIncludeContractCount(INCLUDE_CONTRACT_COUNT);
			}
			try
			{
				String cpyStrIn = mapper.bean2Cpy(insurancePartiesCpy, repository.get("getCustomers2010In"));
				String cpyStrOut = messageFacade.sendGetCustomers2010(cpyStrIn);
				mapper.cpy2Bean(cpyStrOut,insurancePartiesCpy, repository.get("getCustomers2010Out"));
			}
			catch(MessageServiceTimeoutException e)
			{
				return new ServiceResult<List<InsurancePartyData>>(ServiceStatus.BUSINESS_ERROR, CpyToService.getTimeoutMessages(), null);
			}			
			catch(MapperException me)
			{
				LOGGER.error("MapperException", me);
				return new ServiceResult<List<InsurancePartyData>>(ServiceStatus.BUSINESS_ERROR, CpyToService.getMapperExceptionMessages(), null);
			}
			catch(Exception e)
			{
				throw new InsurancePartyServiceException(
					"user " + userid +
					" listType " + listType +
					" name "+  name +
					" firstName "+ firstName +
					" title " + title +
					" streetName "+ streetName +
					" streetNumber "+ streetNumber +
					" zip "+ zip +
					" city "+ city +
					" registrationNumber " + registrationNumber, e);
			}
			transactionCount++;
			ServiceStatus status = CpyToService.convertStatus(insurancePartiesCpy);
			List<String> messages = CpyToService.convertMessage(MESSAGE_PREFIX,insurancePartiesCpy);
			if(!status.isOk())
			{
				// A non-OK page returns the parties gathered from earlier pages together with the
				// error status and messages, not null.
				return new ServiceResult<List<InsurancePartyData>>(status, messages, insuranceParties);
			}
			List<InsurancePartySummaryCpy> cpyInsurancePartySummaries = insurancePartiesCpy.getInsuranceParties();
			
			for(InsurancePartySummaryCpy insurancePartyCpy:cpyInsurancePartySummaries)
			{
				InsurancePartyData insuranceParty = new InsurancePartyData();
				insuranceParty.setInsurancePartyNumber(insurancePartyCpy.getInsurancePartyNumber());
				insuranceParty.setName(insurancePartyCpy.getName());
				insuranceParty.setFirstName(insurancePartyCpy.getFirstName());
				// an empty title becomes "0", otherwise leading zeroes are removed
				String cpyTitle = insurancePartyCpy.getTitle();
				// For example "003" becomes "3" and "   " becomes "0"; a title that is not numeric
				// makes Integer.parseInt throw NumberFormatException out of the search.
				insuranceParty.setTitle(cpyTitle.trim().length()==0 ? "0" : String.valueOf(Integer.parseInt(cpyTitle.trim())));
				insuranceParty.setStreetName(insurancePartyCpy.getStreetName());
				insuranceParty.setStreetNumber(insurancePartyCpy.getStreetNumber());
				insuranceParty.setBox(insurancePartyCpy.getBox());
				insuranceParty.setZip(insurancePartyCpy.getZip());
				insuranceParty.setCity(insurancePartyCpy.getCity());
				insuranceParty.setBirthDate(XmlToData.makeDate(insurancePartyCpy.getBirthDate()));
				insuranceParty.setGsm(insurancePartyCpy.getGsm());
				insuranceParty.setRegistrationNumber(registrationNumber);
				insuranceParty.setContractCount(XmlToData.makeNumber(insurancePartyCpy.getContractCount()));
				// True only when the row's address accuracy type equals the awaiting constant.
				insuranceParty.setAwaitingAddressFlag(constants.addressAccuracyAwaiting().equals(insurancePartyCpy.getAddressAccuracyType()));
				// The contract count from makeNumber is parsed as an int; a blank count is 0. A
				// non-numeric value throws NumberFormatException in makeNumber.
				contractCount = ServicesUtils.parseInt(insuranceParty.getContractCount());
				
				// Both are derived from the normalised title, so the title lists are matched
				// against "3", not "003".
				this.updateCompanyFlag(insuranceParty);
				this.updatePersonNatureType(insuranceParty);
				
				// when selecting on contract count, the result must have a contract
				if(!selectOnContractCount || selectOnContractCount && contractCount>0)
				{
					// Because a blank count parses to 0, rows with a blank count are dropped
					// whenever contract-count selection is on.
					insuranceParties.add(insuranceParty);
				}
			}
			
			// Are we done paging?
			if(messages.size()!=1 || !"ips.A SUIVRE".equals(messages.get(0)))
			{
				// The search is finished unless ips.A SUIVRE is the only message; the finished
				// result carries no messages even when the backend sent some.
				return new ServiceResult<List<InsurancePartyData>>(status, Collections.<String>emptyList(), insuranceParties);
			}
			
			// paging is required
			size = insuranceParties.size();
			// The cap counts kept parties after contract filtering, not raw rows; both caps return
			// OK with a message key naming the limit that stopped the search.
			if(size>= 500)
			{
				LOGGER.info(size +" obtained, stopping loop");
				return new ServiceResult<List<InsurancePartyData>>(ServiceStatus.OK, Arrays.asList(MESSAGE_PREFIX+".tooManyResults"), insuranceParties);
			}
			if(transactionCount>= 10)
			{
				LOGGER.info(transactionCount +" transactions and "+ size +" obtained, stopping loop");
				return new ServiceResult<List<InsurancePartyData>>(ServiceStatus.OK, Arrays.asList(MESSAGE_PREFIX+".tooManyTransactions"), insuranceParties);
			}
			// The next request then asks, through the GT key operator, for rows after this row's
			// name, title, address and party number keys.
			last = cpyInsurancePartySummaries.get(cpyInsurancePartySummaries.size()-1);
			LOGGER.info(size +" insurance parties, looping GT");
		}
	}

	/**
	 * Determines the list type from the combination of search parameters that are set
	 */
	private String getListType(String name, String firstName, String title, String streetName, String streetNumber, String zip, String city, String registrationNumber, boolean phonetic)
	{
		// Each search field sets one bit: name 1, title 2, street 4, zip 8, city 16, registration
		// 32, phonetic 64, street number 128. For example name plus zip sums to 9 and maps to
		// "05"; a title equal to either person-type constant adds nothing, so a by-name search
		// with a person type still lands on "02".
		int key = 0;
		key += (name != null ? 1 : 0 ); 
		key += (title != null && !constants.personTypePhysical().equals(title) && !constants.personTypeLegal().equals(title) ? 2 : 0 );
		key += (streetName != null ? 4 : 0 );
		key += (zip != null ? 8 : 0 );
		key += (city != null ? 16 : 0 );
		key += (registrationNumber != null ? 32 : 0 );
		key += (phonetic ? 64 : 0 );
		key += (streetNumber != null ? 128 : 0 );
		
		switch(key)
		{
		case 1: return "02";  // name !title !streetName !zip !city !registration !phonetic !streetNumber
		case 32: return "18"; // !name !title !streetName !zip !city registration !phonetic !streetNumber
		case 9: return "05";  // name !title !streetName zip !city !registration !phonetic !streetNumber
		case 65: return "03"; // name !title !streetName !zip !city !registration phonetic !streetNumber
		case 3: return "08";  // name title !streetName !zip !city !registration !phonetic !streetNumber
		case 12: return "04"; // !name !title streetName zip !city !registration !phonetic !streetNumber
		case 17: return "10"; // name !title !streetName !zip city !registration !phonetic !streetNumber
		case 73:  return "06";// name !title !streetName zip !city !registration phonetic !streetNumber
		case 140: return "44";// !name !title streetName zip !city !registration !phonetic streetNumber
			
		// Combinations not listed, such as name plus zip plus city (1+8+16=25), fall back to "00".
		default: return "00"; // anything else
		}
	}
	
	/**
	 * customer list by office
	 */
	@Override
	public ServiceResult<List<InsurancePartyData>> getInsuranceParties(String officeId, String name, String firstName, String zip) throws InsurancePartyServiceException
	{
		// Office customer list in the 2008 layout, limited to parties with at least one contract.
		return getInsuranceParties("CUSTFILE1", "CUSTFILE1", "001", officeId, name, firstName, zip, true);
	}
	
	/**
	 * Same paging as the 2010 search but in the 2008 layout: only name, first name and zip are
	 * sent, and the continuation key uses party number, name, first name and zip. The 500-party
	 * and 10-call caps apply as before. Titles are not normalised here, and company flag and
	 * person nature type are left unset.
	 */
	private ServiceResult<List<InsurancePartyData>> getInsuranceParties(String cpyClass, String cpyMethod, String cpyVersion, String officeId, String name, String firstName, String zip, boolean selectOnContractCount) throws InsurancePartyServiceException
	{
		int transactionCount=0;
		int size=0;
		
		// Service class, method and version come from the caller, so this one loop serves both the
		// office customer list and the mortgager search.
		GetInsurancePartiesCpy custn = new GetInsurancePartiesCpy(cpyClass, cpyMethod, cpyVersion);
		custn.setOfficeId(officeId);
		custn.setName(name);
		custn.setFirstName(firstName);
		custn.setZip(zip);
		custn.setIncludeContractCount(INCLUDE_CONTRACT_COUNT);
		
		List<InsurancePartyData> insuranceParties = new ArrayList<InsurancePartyData>();
		int contractCount = 0;

		InsurancePartySummaryCpy last = null;
		while(true)
		{
			if(last!=null)
			{
				custn.setKeyInsurancePartyNumber(last.getInsurancePartyNumber());
				custn.setKeyName(last.getName());
				custn.setKeyFirstName(last.getFirstName());
				custn.setKeyZip(last.getZip());
				custn.setKeyOperator("GT"); // IMPORTANT for paging !
				custn.setIncludeContractCount(INCLUDE_CONTRACT_COUNT);
			}
			try
			{
				String cpyStrIn = mapper.bean2Cpy(custn, repository.get("getCustomers2008In"));
				String cpyStrOut = messageFacade.sendGetCustomers2008(cpyStrIn);
				mapper.cpy2Bean(cpyStrOut,custn, repository.get("getCustomers2008Out"));
			}
			catch(MessageServiceTimeoutException e)
			{
				return new ServiceResult<List<InsurancePartyData>>(ServiceStatus.BUSINESS_ERROR, CpyToService.getTimeoutMessages(), null);
			}
			catch(MapperException me)
			{
				LOGGER.error("MapperException", me);
				return new ServiceResult<List<InsurancePartyData>>(ServiceStatus.BUSINESS_ERROR, CpyToService.getMapperExceptionMessages(), null);
			}
			catch(Exception e)
			{
				throw new InsurancePartyServiceException("officeId "+ officeId +" name "+ name +" firstName "+ firstName +" zip "+ zip, e);
			}
			transactionCount++;
			ServiceStatus status = CpyToService.convertStatus(custn);
			List<String> messages = CpyToService.convertMessage(MESSAGE_PREFIX,custn);
			if(!status.isOk())
			{
				// As in the 2010 search, an error page returns the parties collected so far with
				// the error status.
				return new ServiceResult<List<InsurancePartyData>>(status, messages, insuranceParties);
			}
			for(InsurancePartySummaryCpy insurancePartyCpy:custn.getInsuranceParties())
			{
				InsurancePartyData insuranceParty = new InsurancePartyData();
				insuranceParty.setStreetNumber(insurancePartyCpy.getStreetNumber());
				insuranceParty.setName(insurancePartyCpy.getName());
				insuranceParty.setBox(insurancePartyCpy.getBox());
				insuranceParty.setStreetName(insurancePartyCpy.getStreetName());
				insuranceParty.setZip(insurancePartyCpy.getZip());
				insuranceParty.setInsurancePartyNumber(insurancePartyCpy.getInsurancePartyNumber());
				insuranceParty.setCity(insurancePartyCpy.getCity());
				insuranceParty.setFirstName(insurancePartyCpy.getFirstName());
				insuranceParty.setBirthDate(XmlToData.makeDate(insurancePartyCpy.getBirthDate()));
				insuranceParty.setContractCount(XmlToData.makeNumber(insurancePartyCpy.getContractCount()));
				// Used only for the filter below; the party keeps the string form produced by
				// makeNumber.
				contractCount = ServicesUtils.parseInt(insuranceParty.getContractCount());
				
				// when selecting on contract count, the result must have a contract
				if(!selectOnContractCount || selectOnContractCount && contractCount>0)
				{
					insuranceParties.add(insuranceParty);
				}
			}
			
			// Are we done paging?
			if(messages.size()!=1 || !"ips.A SUIVRE".equals(messages.get(0)))
			{
				return new ServiceResult<List<InsurancePartyData>>(status, Collections.<String>emptyList(), insuranceParties);
			}
			
			// paging is required
			size = insuranceParties.size();
			// Same caps as the 2010 search: 500 kept parties or 10 calls, each returned as OK with
			// a tooManyResults or tooManyTransactions key.
			if(size>= 500)
			{
				LOGGER.info(size +" obtained, stopping loop");
				return new ServiceResult<List<InsurancePartyData>>(ServiceStatus.OK, Arrays.asList(MESSAGE_PREFIX+".tooManyResults"), insuranceParties);
			}
			if(transactionCount>= 10)
			{
				LOGGER.info(transactionCount +" transactions and "+ size +" obtained, stopping loop");
				return new ServiceResult<List<InsurancePartyData>>(ServiceStatus.OK, Arrays.asList(MESSAGE_PREFIX+".tooManyTransactions"), insuranceParties);
			}
			// The continuation key is the last raw row of the reply, as in the 2010 list.
			last = custn.getInsuranceParties().get(custn.getInsuranceParties().size()-1);
			LOGGER.info(size +" insurance parties, looping GT");
		}
	}

	/**
	 * Mortgager search through the shared 2008 loop with an empty office id and first name and no
	 * contract-count filter, so every row is kept; the result is re-wrapped with the same status,
	 * messages and list.
	 */
	@Override
	public ServiceResult<List<InsurancePartyData>> getMortgagers(String name, String zip) throws InsurancePartyServiceException
	{
		// no filter on contract count
		ServiceResult<List<InsurancePartyData>> ips = getInsuranceParties("GIRECHERCH", "CREANCIER", "001", "", name, "", zip, false);
		return new ServiceResult<List<InsurancePartyData>>(ips.getStatus(), ips.getMessages(), ips.getResult());
	}

	/**
	 * Reads one party by office plus policy number or party number, fills it through
	 * insurancePartyCpyToData, strips a leading "****" from the city and derives company flag and
	 * person nature type from the title. On a non-OK status the result is null with the backend's
	 * messages.
	 */
	@Override
	public ServiceResult<InsurancePartyData> getInsuranceParty(String officeId, String policyNumber,String customerNumber) throws InsurancePartyServiceException
	{
		GetInsurancePartyCpy cpy = new GetInsurancePartyCpy();
		cpy.setOfficeId(officeId);
		cpy.setPolicyNumber(policyNumber);
		cpy.setInsurancePartyNumber(customerNumber);
		try
		{
			String cpyStrIn = mapper.bean2Cpy(cpy, repository.get("getCustomerIn"));
			String cpyStrOut = messageFacade.sendGetCustomer(cpyStrIn);
			mapper.cpy2Bean(cpyStrOut, cpy, repository.get("getCustomerOut"));
		}
		catch(MessageServiceTimeoutException e)
		{
			return new ServiceResult<InsurancePartyData>(ServiceStatus.BUSINESS_ERROR, CpyToService.getTimeoutMessages(), null);
		}
		catch(MapperException me)
		{
			LOGGER.error("MapperException", me);
			return new ServiceResult<InsurancePartyData>(ServiceStatus.BUSINESS_ERROR, CpyToService.getMapperExceptionMessages(), null);
		}
		catch(Exception e)
		{
			throw new InsurancePartyServiceException("fatal error", e);
		}
		ServiceStatus status = CpyToService.convertStatus(cpy);
		InsurancePartyData insuranceParty = null;
		List<String> messages = CpyToService.convertMessage(MESSAGE_PREFIX,cpy);
		if(status.isOk()){
			InsurancePartyCpy insurancePartyCpy = cpy.getInsuranceParty();
			
			insuranceParty = new InsurancePartyData(); 
			insurancePartyCpyToData(insurancePartyCpy, insuranceParty);

			String city = insuranceParty.getCity();
			// For example a city "****ABC" becomes "ABC"; only four asterisks at the very start
			// are removed, and only once.
			if (city != null && city.startsWith("****")) {
				insuranceParty.setCity(city.substring(4));
				LOGGER.info("updateInsuranceParty: corrected city from '"+city+"' to '"+insuranceParty.getCity()+"'");
			}
	
			this.updateCompanyFlag(insuranceParty);
			this.updatePersonNatureType(insuranceParty);
		}
		
		return new ServiceResult<InsurancePartyData>(status, messages, insuranceParty);
	}

	/**
	 * Fills a data object from a reply record without clearing it first, so fields the record does
	 * not map keep their previous values; setInsuranceParty depends on this to keep fields only
	 * the caller supplied.
	 */
	private void insurancePartyCpyToData(InsurancePartyCpy insurancePartyCpy, InsurancePartyData insuranceParty) {
		insuranceParty.setOfficeFax(insurancePartyCpy.getOfficeFaxNumber());
		insuranceParty.setEmail(insurancePartyCpy.getEmail());
		insuranceParty.setStreetNumber(insurancePartyCpy.getStreetNumber());
		// Civil servant is true only when the professional status equals the civil-servant
		// constant.
		insuranceParty.setCivilServant(constants.professionalStatusCivilServant().equals(insurancePartyCpy.getProfessionalStatus()));
		insuranceParty.setName(insurancePartyCpy.getName());
		insuranceParty.setLanguage(insurancePartyCpy.getLanguage2()); // why not getLanguage() ?
		insuranceParty.setBox(insurancePartyCpy.getBox());
		insuranceParty.setBirthDate(XmlToData.makeDate(insurancePartyCpy.getBirthDate()));
		insuranceParty.setOfficeTelephone(insurancePartyCpy.getOfficeTelephoneNumber());
		// ignored: gsmNumber2
		insuranceParty.setVatLiable(insurancePartyCpy.getVatLiable());
		insuranceParty.setVatNumber(XmlToData.makeVatNumber(insurancePartyCpy.getVatNumber()));
		insuranceParty.setFax(insurancePartyCpy.getFaxNumber());
		insuranceParty.setStreetName(insurancePartyCpy.getStreetName());
		insuranceParty.setCivilStatus(insurancePartyCpy.getCivilStatus());
		// Title wins unless it is null or "0", in which case title2 is used; e.g. title "0" with
		// title2 "2" yields "2".
		insuranceParty.setTitle(insurancePartyCpy.getTitle()!=null && !"0".equals(insurancePartyCpy.getTitle()) ? insurancePartyCpy.getTitle() : insurancePartyCpy.getTitle2() );
		insuranceParty.setTelephone(insurancePartyCpy.getTelephoneNumber());
		insuranceParty.setNationality(insurancePartyCpy.getNationality());
		insuranceParty.setGsm(insurancePartyCpy.getGsmNumber());
		insuranceParty.setZip(insurancePartyCpy.getZip());
		insuranceParty.setInsurancePartyNumber(insurancePartyCpy.getInsurancePartyNumber());
		insuranceParty.setCity(insurancePartyCpy.getCity());
		insuranceParty.setIban(insurancePartyCpy.getIban());
		insuranceParty.setBic(insurancePartyCpy.getBic());
		insuranceParty.setFirstName(insurancePartyCpy.getFirstName());
		insuranceParty.setCountry(insurancePartyCpy.getCountry());
		insuranceParty.setAudit(insurancePartyCpy.getAudit());
		insuranceParty.setSocialSecurityNumber(XmlToData.makeSocialSecurityNumber(insurancePartyCpy.getSocialSecurityNumber()));
		insuranceParty.setNationalRegistryNumber(XmlToData.makeNationalRegistryNumber(insurancePartyCpy.getNationalRegistryNumber()));
		insuranceParty.setContractCount(XmlToData.makeNumber(insurancePartyCpy.getContractCount()));
		// Stored as the string "true" or "false": "W" maps to "true", anything else, null
		// included, to "false".
		insuranceParty.setEnhancedCustomerFlag("W".equals(insurancePartyCpy.getEnhancedCustomerFlag()) ? "true" : "false");
	}

	/**
	 * A null party gives BUSINESS_ERROR with no result; otherwise the decision rests on the
	 * party's title alone.
	 */
	@Override
	public ServiceResult<Boolean> isNaturalPerson(InsurancePartyData insurancePartyIn)
	{
		if(insurancePartyIn == null)
		{
			return new ServiceResult<Boolean>(ServiceStatus.BUSINESS_ERROR, "");
		}
		return isNaturalPerson(insurancePartyIn.getTitle());
	}
	
	/**
	 * A title that fieldSet rejects gives BUSINESS_ERROR and no result; a set title is natural
	 * exactly when titlesIndividual contains it as an equal string, so "003" and "3" are different
	 * titles.
	 */
	@Override
	public ServiceResult<Boolean> isNaturalPerson(String titleIn)
	{
		if(!ServicesUtils.fieldSet(titleIn))
		{
			return new ServiceResult<Boolean>(ServiceStatus.BUSINESS_ERROR, "");
		}
		Boolean result = Arrays.asList(constants.titlesIndividual()).contains(titleIn);
		return new ServiceResult<Boolean>(ServiceStatus.OK,Collections.EMPTY_LIST, result);
	}

	/**
	 * Returns the first PersonType, in declaration order, whose titles contain the given title; an
	 * unset or unmatched title gives Unknown.
	 */
	@Override
	public CpyInsurancePartyConstants.PersonType getPersonType(String titleIn)
	{
		if(ServicesUtils.fieldSet(titleIn))
		{
			for(CpyInsurancePartyConstants.PersonType pt:CpyInsurancePartyConstants.PersonType.values())
			{
				List<String> titles = pt.getTitles();
				if(titles.contains(titleIn))
				{
					return pt;
				}
			}
		}
		return CpyInsurancePartyConstants.PersonType.Unknown;
	}
	
	/**
	 * Sets company to the opposite of the natural-person check; when the party is null or its
	 * title is unset, the check fails and the existing company flag is left as it was.
	 */
	@Override
	public void updateCompanyFlag(InsurancePartyData insuranceParty)
	{
		ServiceResult<Boolean> result = isNaturalPerson(insuranceParty);
		if(result.getStatus().isOk())
		{
			insuranceParty.setCompany(!result.getResult());
		}
	}
	
	/**
	 * Same first-match search as getPersonType, over the PersonNatureType constants in declaration
	 * order.
	 */
	@Override
	public CpyInsurancePartyConstants.PersonNatureType getPersonNatureType(String titleIn)
	{
		if(ServicesUtils.fieldSet(titleIn))
		{
			for(CpyInsurancePartyConstants.PersonNatureType pnt:CpyInsurancePartyConstants.PersonNatureType.values())
			{
				List<String> titles = pnt.getTitles();
				if(titles.contains(titleIn))
				{
					return pnt;
				}
			}
		}
		return CpyInsurancePartyConstants.PersonNatureType.Unknown;
	}
	
	/**
	 * Stores the XML value of the matched nature type, or that of Unknown when no list contains
	 * the title; a null party is ignored.
	 */
	@Override
	public void updatePersonNatureType(InsurancePartyData insuranceParty)
	{
		if(insuranceParty!=null)
		{
			CpyInsurancePartyConstants.PersonNatureType pnt = this.getPersonNatureType(insuranceParty.getTitle());
			insuranceParty.setPersonNatureType(pnt.getXmlValue());
		}
	}

	/**
	 * pages through the policies in blocks of 100 rows, up to 200 policies
	 * 
	 * hint: to see which policies have PDF documents available, first retrieve the list of policies and check the attribute isPolicyConsultablePDF
	 */
	@Override
	public ServiceResult<List<PolicySummaryData>> getPolicies(String officeId, String insurancePartyNumber) throws InsurancePartyServiceException
	{
		GetPoliciesCpy cpy = new GetPoliciesCpy();
		cpy.setOfficeId(officeId);
		cpy.setInsurancePartyNumber(insurancePartyNumber);
		// IMPORTANT for paging !
		cpy.setLastPolicyNumber("000000000000000"); // 15 zeroes
		// The all-zero cursor asks for the first page; after each row the cursor moves to that
		// row's policy number and line of business, so the next call continues after the last row
		// of this page.
		cpy.setLastConsultationLineOfBusiness("000");
		ServiceStatus status = ServiceStatus.OK;
		List<String> messages = new ArrayList<String>();
		List<PolicySummaryData> policies = new ArrayList<PolicySummaryData>();
		do
		{
			try
			{
				String cpyStrIn = mapper.bean2Cpy(cpy, repository.get("getPoliciesIn"));
				String cpyStrOut = messageFacade.sendGetPolicies(cpyStrIn);
				mapper.cpy2Bean(cpyStrOut, cpy, repository.get("getPoliciesOut"));
			}
			catch(MessageServiceTimeoutException e)
			{
				return new ServiceResult<List<PolicySummaryData>>(ServiceStatus.BUSINESS_ERROR, CpyToService.getTimeoutMessages(), null);
			}
			catch(MapperException me)
			{
				LOGGER.error("MapperException", me);
				return new ServiceResult<List<PolicySummaryData>>(ServiceStatus.BUSINESS_ERROR, CpyToService.getMapperExceptionMessages(), null);
			}
			catch(Exception e)
			{
				throw new InsurancePartyServiceException("error while retrieving list of policies for insurancePartyNumber '" + insurancePartyNumber + "'", e);
			}
			status = CpyToService.convertStatus(cpy);
			messages = CpyToService.convertMessage(MESSAGE_PREFIX,cpy);
			// A non-OK page adds nothing but still reaches the loop test, and the returned status
			// and messages are those of the final call even when earlier pages succeeded.
			if(status.isOk())
			{
				for(PolicySummaryCpy policySummaryCpy:cpy.getPolicies())
				{
					PolicySummaryData policy = new PolicySummaryData();
					policy.setPolicyNumber(policySummaryCpy.getPolicyNumber());
					policy.setPolicyOffice(policySummaryCpy.getPolicyOffice());
					policy.setIntermediaryNumber(policySummaryCpy.getIntermediaryNumber());
					policy.setStartDate(XmlToData.makeDate(policySummaryCpy.getStartDate()));
					policy.setEndDate(XmlToData.makeDate(policySummaryCpy.getEndDate()));
					policy.setConsultationLineOfBusiness(policySummaryCpy.getConsultationLineOfBusiness());
					policy.setCancellationStatus(policySummaryCpy.getCancellationStatus());
					policy.setRegistrationNumber(policySummaryCpy.getRegistrationNumber());
					policy.setProductType(policySummaryCpy.getProductType());
					// Every listed policy is marked accepted.
					policy.setAccepted(true);
					policies.add(policy);
					// PDF consultation is available for all contracts from Brussels
					policy.setPolicyConsultablePDF(CpyInsurancePartyConstants.PolicyOffice.Brussels.getXmlValue().equals(policy.getPolicyOffice()));
					
					cpy.setLastPolicyNumber(policySummaryCpy.getPolicyNumber());
					cpy.setLastConsultationLineOfBusiness(policySummaryCpy.getConsultationLineOfBusiness());
				}
			}
		}
		while(cpy.getPolicies().size()==100 && policies.size() < 200);

		// Paging repeats while a page holds exactly 100 rows and fewer than 200 policies are held;
		// e.g. pages of 100 and 100 end at 200 and log this warning, while 100 then 40 end at 140
		// without it.
		if (policies.size() == 200 ){
			LOGGER.warn("List of results is not complete! There is a limit set to 200 policies.");
		}
		return new ServiceResult<List<PolicySummaryData>>(status, messages, policies);
	}
	
	/**
	 * Reads one policy and maps it like a row of getPolicies, with accepted set and PDF
	 * availability tied to the Brussels policy office value.
	 */
	@Override
	public ServiceResult<PolicySummaryData> getPolicy(String officeId, String policyNumber) throws InsurancePartyServiceException
	{
		GetPolicyCpy cpy = new GetPolicyCpy(1);
		cpy.setOfficeId(officeId);
		cpy.setPolicyNumber(policyNumber);
		try
		{
			String cpyStrIn = mapper.bean2Cpy(cpy, repository.get("getPolicyIn"));
			String cpyStrOut = messageFacade.sendGetPolicy(cpyStrIn);
			mapper.cpy2Bean(cpyStrOut, cpy, repository.get("getPolicyOut"));
		}
		catch(MessageServiceTimeoutException e)
		{
			return new ServiceResult<PolicySummaryData>(ServiceStatus.BUSINESS_ERROR, CpyToService.getTimeoutMessages(), null);
		}
		catch(MapperException me)
		{
			LOGGER.error("MapperException", me);
			return new ServiceResult<PolicySummaryData>(ServiceStatus.BUSINESS_ERROR, CpyToService.getMapperExceptionMessages(), null);
		}
		catch(Exception e)
		{
			throw new InsurancePartyServiceException("error while retrieving policy with number '" + policyNumber + "'", e);
		}
		ServiceStatus status = CpyToService.convertStatus(cpy);
		List<String> messages = CpyToService.convertMessage(MESSAGE_PREFIX,cpy);
		// On a non-OK status an empty PolicySummaryData is returned instead of null.
		PolicySummaryData policy = new PolicySummaryData();
		if(status.isOk())
		{
			PolicySummaryCpy policySummaryCpy = cpy.getPolicy();
			policy.setPolicyNumber(policySummaryCpy.getPolicyNumber());
			policy.setPolicyOffice(policySummaryCpy.getPolicyOffice());
			policy.setIntermediaryNumber(policySummaryCpy.getIntermediaryNumber());
			policy.setStartDate(XmlToData.makeDate(policySummaryCpy.getStartDate()));
			policy.setEndDate(XmlToData.makeDate(policySummaryCpy.getEndDate()));
			policy.setConsultationLineOfBusiness(policySummaryCpy.getConsultationLineOfBusiness());
			policy.setCancellationStatus(policySummaryCpy.getCancellationStatus());
			policy.setRegistrationNumber(policySummaryCpy.getRegistrationNumber());
			policy.setProductType(policySummaryCpy.getProductType());
			policy.setAccepted(true);
			policy.setPolicyConsultablePDF(CpyInsurancePartyConstants.PolicyOffice.Brussels.getXmlValue().equals(policy.getPolicyOffice()));
		}
		return new ServiceResult<PolicySummaryData>(status, messages, policy);
	}

	/**
	 * Updates a party through setInsuranceParty with method UPDCUST. The request needs the audit
	 * value from an earlier read: when the input lacks one, the party is read first by its number
	 * and the audit is copied into insurancePartyIn.
	 */
	@Override
	public ServiceResult<InsurancePartyData> updateInsuranceParty(String officeId, InsurancePartyData insurancePartyIn,String startDate) throws InsurancePartyServiceException
	{
		String audit = insurancePartyIn.getAudit();
		if(audit == null || "".equals(audit))
		{
			String insurancePartyNumber = insurancePartyIn.getInsurancePartyNumber();
			if(insurancePartyNumber == null || "".equals(insurancePartyNumber))
			{
				// Without a party number no audit can be read, so the update is refused with a
				// validation error before any backend call.
				return new ServiceResult<InsurancePartyData>(ServiceStatus.VALIDATION_ERROR, Arrays.asList("error.noInsurancePartyNumberForAudit"), null);
			}
			// without an audit field, it is fetched with getInsuranceParty first
			LOGGER.info("updateInsuranceParty: no audit field, so performing getInsuranceParty");
			ServiceResult<InsurancePartyData> auditResult = getInsuranceParty(officeId, null, insurancePartyNumber);
			if(!auditResult.getStatus().isOk())
			{
				LOGGER.info("updateInsuranceParty: getInsuranceParty for audit failed");
				// The failed read is returned unchanged, carrying the read's status and messages.
				return auditResult;
			}
			audit = auditResult.getResult().getAudit();
			// Written back into the caller's object, so a repeated call with the same object skips
			// the read.
			insurancePartyIn.setAudit(audit);
		}
		return setInsuranceParty("UPDCUST", "4", officeId, insurancePartyIn);
	}

	/**
	 * Shared by the update and both creates: the caller's method and version pick the backend
	 * operation. On success the result is a copy of the input overlaid with the reply, with the
	 * same city, company and nature-type handling as getInsuranceParty; otherwise it is null.
	 */
	private ServiceResult<InsurancePartyData> setInsuranceParty(String cpyMethod, String cpyVersion, String officeId,InsurancePartyData insurancePartyIn)
	{
		SetInsurancePartyCpy cpy = new SetInsurancePartyCpy(cpyMethod, cpyVersion);
		cpy.setOfficeId(officeId);
		
		// This changes the caller's object, not only the outgoing request.
		if(insurancePartyIn.isCompany())
		{
			// a company has no civil status
			insurancePartyIn.setCivilStatus("");
		}
		
		InsurancePartyCpy insurancePartyCpy = new InsurancePartyCpy();
		insurancePartyDataToCpy(insurancePartyIn, insurancePartyCpy);

		cpy.setInsuranceParty(insurancePartyCpy);
		try
		{
			String cpyStrIn = mapper.bean2Cpy(cpy, repository.get("setCustomerIn"));
			String cpyStrOut = messageFacade.sendSetCustomer(cpyStrIn);
			mapper.cpy2Bean(cpyStrOut, cpy, repository.get("setCustomerOut"));
		}
		catch(MessageServiceTimeoutException e)
		{
			return new ServiceResult<InsurancePartyData>(ServiceStatus.BUSINESS_ERROR, CpyToService.getTimeoutMessages(), null);
		}
		catch(MapperException me)
		{
			LOGGER.error("MapperException", me);
			return new ServiceResult<InsurancePartyData>(ServiceStatus.BUSINESS_ERROR, CpyToService.getMapperExceptionMessages(), null);
		}
		catch(Exception e)
		{
			throw new InsurancePartyServiceException("error updating insurance party", e);
		}
		
		List<String> messages = CpyToService.convertMessage(MESSAGE_PREFIX,cpy);
		ServiceStatus status = CpyToService.convertStatus(cpy);
		InsurancePartyData insurancePartyOut;
		if(status.isOk())
		{
			insurancePartyCpy = cpy.getInsuranceParty();

			// also preserve fields not returned by the set service
			insurancePartyOut = (InsurancePartyData) insurancePartyIn.copy();

			insurancePartyCpyToData(insurancePartyCpy, insurancePartyOut);

			String city = insurancePartyOut.getCity();
			if (city != null && city.startsWith("****")) {
				insurancePartyOut.setCity(city.substring(4));
				LOGGER.info("updateInsuranceParty: corrected city from '"+city+"' to '"+insurancePartyOut.getCity()+"'");
			}
	
			// Recomputed from the returned title, so a title changed by the backend also changes
			// the company flag and nature type.
			this.updateCompanyFlag(insurancePartyOut);
			this.updatePersonNatureType(insurancePartyOut);

		}
		else
		{
			insurancePartyOut = null;
		}
		
		return new ServiceResult<InsurancePartyData>(status, messages, insurancePartyOut);
	}

	/**
	 * Builds the request record from the data object. Professional status, language and title are
	 * each written twice, the second field copied from the first, so both always match; companies
	 * get an empty first name and makeDate(null) as birth date.
	 */
	private void insurancePartyDataToCpy(InsurancePartyData insuranceParty, InsurancePartyCpy insurancePartyCpy) {
		insurancePartyCpy.setTelephoneNumber(ServicesUtils.removeNonDigits(insuranceParty.getTelephone()));
		insurancePartyCpy.setBox(insuranceParty.getBox());
		insurancePartyCpy.setFirstName(insuranceParty.isCompany() ? "" : insuranceParty.getFirstName() );
		insurancePartyCpy.setCountry(insuranceParty.getCountry());
		insurancePartyCpy.setStreetName(insuranceParty.getStreetName());
		insurancePartyCpy.setVatLiable(insuranceParty.getVatLiable());
		insurancePartyCpy.setVatNumber(DataToXml.makeVatNumber(insuranceParty.getVatNumber()));
		insurancePartyCpy.setCity(insuranceParty.getCity());
		insurancePartyCpy.setProfessionalStatus(insuranceParty.isCivilServant() ? constants.professionalStatusCivilServant() : constants.professionalStatusOther() );
		insurancePartyCpy.setProfessionalStatus2(insurancePartyCpy.getProfessionalStatus());
		insurancePartyCpy.setNationality(insuranceParty.getNationality());
		insurancePartyCpy.setStreetNumber(insuranceParty.getStreetNumber());
		insurancePartyCpy.setIban(insuranceParty.getIban());
		insurancePartyCpy.setBic(insuranceParty.getBic());
		insurancePartyCpy.setGsmNumber(ServicesUtils.removeNonDigits(insuranceParty.getGsm()));
		insurancePartyCpy.setName(insuranceParty.getName());
		insurancePartyCpy.setEmail(insuranceParty.getEmail());
		insurancePartyCpy.setZip(insuranceParty.getZip());
		insurancePartyCpy.setInsurancePartyNumber(insuranceParty.getInsurancePartyNumber());
		insurancePartyCpy.setBirthDate(insuranceParty.isCompany() ? DataToXml.makeDate(null) : DataToXml.makeDate(insuranceParty.getBirthDate()) );
		insurancePartyCpy.setFaxNumber(ServicesUtils.removeNonDigits(insuranceParty.getFax()));
		insurancePartyCpy.setOfficeFaxNumber(ServicesUtils.removeNonDigits(insuranceParty.getOfficeFax()));
		insurancePartyCpy.setLanguage(insuranceParty.getLanguage());
		insurancePartyCpy.setLanguage2(insurancePartyCpy.getLanguage()); // why not getLanguage2() ??
		insurancePartyCpy.setOfficeTelephoneNumber(ServicesUtils.removeNonDigits(insuranceParty.getOfficeTelephone()));
		insurancePartyCpy.setCivilStatus(insuranceParty.getCivilStatus());
		insurancePartyCpy.setTitle(insuranceParty.getTitle());
		insurancePartyCpy.setTitle2(insurancePartyCpy.getTitle());
		insurancePartyCpy.setAudit(insuranceParty.getAudit());
		
		// Sex is male only for the titleMr constant; every other title, company titles included,
		// is sent as female.
		insurancePartyCpy.setSex(constants.titleMr().equals(insuranceParty.getTitle()) ? constants.sexMale() : constants.sexFemale());
		insurancePartyCpy.setSocialSecurityNumber(DataToXml.makeSocialSecurityNumber(insuranceParty.getSocialSecurityNumber()));
		insurancePartyCpy.setNationalRegistryNumber(DataToXml.makeNationalRegistryNumber(insuranceParty.getNationalRegistryNumber()));
	}

	/**
	 * Creates a party with method CREATCUST and version "6"; no audit is looked up for creation.
	 */
	@Override
	public ServiceResult<InsurancePartyData> createInsuranceParty(String officeId, InsurancePartyData insurancePartyIn) throws InsurancePartyServiceException
	{
		return setInsuranceParty("CREATCUST","6", officeId, insurancePartyIn);
	}

	/**
	 * Same as createInsuranceParty but with version "7"; the result handling is identical.
	 */
	@Override
	public ServiceResult<InsurancePartyData> createTemporaryInsuranceParty(String officeId, InsurancePartyData insurancePartyIn) throws InsurancePartyServiceException
	{
		return setInsuranceParty("CREATCUST","7", officeId, insurancePartyIn);
	}
	
	/**
	 * Reads the refund IBAN, BIC and audit for one policy; office id and policy number in the
	 * result are the caller's arguments, not reply fields, and the result is null on a non-OK
	 * status.
	 */
	@Override
	public ServiceResult<ContractRefundAccountData> getContractRefundAccount(String officeId,String policyNumber) throws InsurancePartyServiceException
	{
		ContractRefundAccountCpy cpy = new ContractRefundAccountCpy("INQCPTCTR", "001");
		cpy.setPolicyNumber(policyNumber);
		cpy.setOfficeId(officeId);

		try
		{
			String cpyStrIn = mapper.bean2Cpy(cpy, repository.get("getContractRefundAccountIn"));
			String cpyStrOut = messageFacade.sendGetContractRefundAccount(cpyStrIn);
			mapper.cpy2Bean(cpyStrOut,cpy, repository.get("getContractRefundAccountOut"));
		}
		catch(MessageServiceTimeoutException e)
		{
			return new ServiceResult<ContractRefundAccountData>(ServiceStatus.BUSINESS_ERROR, CpyToService.getTimeoutMessages(), null);
		}
		catch(MapperException me)
		{
			LOGGER.error("MapperException", me);
			return new ServiceResult<ContractRefundAccountData>(ServiceStatus.BUSINESS_ERROR, CpyToService.getMapperExceptionMessages(), null);
		}
		catch(Exception e)
		{
			throw new InsurancePartyServiceException("fatal error", e);
		}
		ServiceStatus status = CpyToService.convertStatus(cpy);
		ContractRefundAccountData contractRefundAccount = null;
		List<String> messages = CpyToService.convertMessage(MESSAGE_PREFIX,cpy);
		if(status.isOk())
		{
			contractRefundAccount = new ContractRefundAccountData();
			contractRefundAccount.setOfficeId(officeId);
			contractRefundAccount.setPolicyNumber(policyNumber);
			contractRefundAccount.setIban(cpy.getIban());
			contractRefundAccount.setBic(cpy.getBic());
			contractRefundAccount.setAudit(cpy.getAudit());
		}
		return new ServiceResult<ContractRefundAccountData>(status, messages, contractRefundAccount);
	}

	/**
	 * Creates a refund account; the result takes the office id from the input and policy number,
	 * IBAN, BIC and audit from the reply, or is null when the status is not OK.
	 */
	@Override
	public ServiceResult<ContractRefundAccountData> createContractRefundAccount(ContractRefundAccountData contractRefundAccountIn) throws InsurancePartyServiceException
	{
		ContractRefundAccountCpy cpy = new ContractRefundAccountCpy("CRECPTCTR", "001");
		cpy.setOfficeId(contractRefundAccountIn.getOfficeId());
		cpy.setPolicyNumber(contractRefundAccountIn.getPolicyNumber());
		cpy.setIban(contractRefundAccountIn.getIban());
		cpy.setBic(contractRefundAccountIn.getBic());
		try
		{
			String cpyStrIn = mapper.bean2Cpy(cpy, repository.get("createContractRefundAccountIn"));
			String cpyStrOut = messageFacade.sendCreateContractRefundAccount(cpyStrIn);
			mapper.cpy2Bean(cpyStrOut, cpy, repository.get("createContractRefundAccountOut"));
		}
		catch(MessageServiceTimeoutException e)
		{
			return new ServiceResult<ContractRefundAccountData>(ServiceStatus.BUSINESS_ERROR, CpyToService.getTimeoutMessages(), null);
		}
		catch(MapperException me)
		{
			LOGGER.error("MapperException", me);
			return new ServiceResult<ContractRefundAccountData>(ServiceStatus.BUSINESS_ERROR, CpyToService.getMapperExceptionMessages(), null);
		}
		catch(Exception e)
		{
			throw new InsurancePartyServiceException("error updating insurance party", e);
		}
		
		List<String> messages = CpyToService.convertMessage(MESSAGE_PREFIX,cpy);
		ServiceStatus status = CpyToService.convertStatus(cpy);
		ContractRefundAccountData contractRefundAccountDataOut;
		if(status.isOk())
		{
			contractRefundAccountDataOut = new ContractRefundAccountData();
			contractRefundAccountDataOut.setOfficeId(contractRefundAccountIn.getOfficeId());
			contractRefundAccountDataOut.setPolicyNumber(cpy.getPolicyNumber());
			contractRefundAccountDataOut.setIban(cpy.getIban());
			contractRefundAccountDataOut.setBic(cpy.getBic());
			contractRefundAccountDataOut.setAudit(cpy.getAudit());
		}
		else
		{
			contractRefundAccountDataOut = null;
		}
		
		return new ServiceResult<ContractRefundAccountData>(status, messages, contractRefundAccountDataOut);
	
	}

	/**
	 * Updates a refund account, first reading it to obtain the audit when the input has none; that
	 * path needs both policy number and office id, and writes the fetched audit back into the
	 * caller's object.
	 */
	@Override
	public ServiceResult<ContractRefundAccountData> updateContractRefundAccount(ContractRefundAccountData contractRefundAccountIn) throws InsurancePartyServiceException
	{
		String audit = contractRefundAccountIn.getAudit();
		if(audit == null || "".equals(audit))
		{
			String policyNumber = contractRefundAccountIn.getPolicyNumber();
			if(policyNumber == null || "".equals(policyNumber))
			{
				// Checked before the office id, so input missing both reports only the missing
				// policy number.
				return new ServiceResult<ContractRefundAccountData>(ServiceStatus.VALIDATION_ERROR, Arrays.asList("error.noPolicyNumberForAudit"), null);
			}
			String officeId = contractRefundAccountIn.getOfficeId();
			if(officeId == null || "".equals(officeId))
			{
				return new ServiceResult<ContractRefundAccountData>(ServiceStatus.VALIDATION_ERROR, Arrays.asList("error.noOfficeIdForAudit"), null);
			}
			// without an audit field, it is fetched with getContractRefundAccount first
			LOGGER.info("updateContractRefundAccount: no audit field, so performing getContractRefundAccount");
			ServiceResult<ContractRefundAccountData> auditResult = getContractRefundAccount(officeId, policyNumber);
			if(!auditResult.getStatus().isOk())
			{
				LOGGER.info("updateContractRefundAccount: getContractRefundAccount for audit failed");
				return auditResult;
			}
			audit = auditResult.getResult().getAudit();
			contractRefundAccountIn.setAudit(audit);
		}

		ContractRefundAccountCpy cpy = new ContractRefundAccountCpy("UPDCPTCTR", "001");
		cpy.setOfficeId(contractRefundAccountIn.getOfficeId());
		cpy.setPolicyNumber(contractRefundAccountIn.getPolicyNumber());
		cpy.setIban(contractRefundAccountIn.getIban());
		cpy.setBic(contractRefundAccountIn.getBic());
		// The audit sent is either the caller's own or the one just fetched by
		// getContractRefundAccount.
		cpy.setAudit(contractRefundAccountIn.getAudit());
		try
		{
			String cpyStrIn = mapper.bean2Cpy(cpy, repository.get("updateContractRefundAccountIn"));
			String cpyStrOut = messageFacade.sendUpdateContractRefundAccount(cpyStrIn);
			mapper.cpy2Bean(cpyStrOut, cpy, repository.get("updateContractRefundAccountOut"));
		}
		catch(MessageServiceTimeoutException e)
		{
			return new ServiceResult<ContractRefundAccountData>(ServiceStatus.BUSINESS_ERROR, CpyToService.getTimeoutMessages(), null);
		}
		catch(MapperException me)
		{
			LOGGER.error("MapperException", me);
			return new ServiceResult<ContractRefundAccountData>(ServiceStatus.BUSINESS_ERROR, CpyToService.getMapperExceptionMessages(), null);
		}
		catch(Exception e)
		{
			throw new InsurancePartyServiceException("error updating insurance party", e);
		}
		
		List<String> messages = CpyToService.convertMessage(MESSAGE_PREFIX,cpy);
		ServiceStatus status = CpyToService.convertStatus(cpy);
		ContractRefundAccountData contractRefundAccountDataOut;
		if(status.isOk())
		{
			contractRefundAccountDataOut = new ContractRefundAccountData();
			contractRefundAccountDataOut.setOfficeId(contractRefundAccountIn.getOfficeId());
			contractRefundAccountDataOut.setPolicyNumber(cpy.getPolicyNumber());
			contractRefundAccountDataOut.setIban(cpy.getIban());
			contractRefundAccountDataOut.setBic(cpy.getBic());
			contractRefundAccountDataOut.setAudit(cpy.getAudit());
		}
		else
		{
			contractRefundAccountDataOut = null;
		}
		
		return new ServiceResult<ContractRefundAccountData>(status, messages, contractRefundAccountDataOut);
	}
	
}
