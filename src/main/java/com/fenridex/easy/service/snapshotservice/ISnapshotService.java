package com.fenridex.easy.service.snapshotservice;

import com.fenridex.easy.service.ServiceResult;
import com.fenridex.easy.service.printservice.PrintDataSet;

import java.util.List;

/**
 * Snapshot store. SnapshotServiceException is unchecked, so the throws clauses document failures
 * but do not force callers to handle them.
 */
public interface ISnapshotService
{
    /**
     * Source of the status, event and line-of-business strings. Compare SnapshotData fields
     * against these rather than against literals.
     */
    ISnapshotConstants constants ();
    /**
     * get a collection of snapshot summaries, matching the filter, for a particular office 
     */
    ServiceResult <List <SnapshotData>> getSnapshotSummaries (String officeId, SnapshotsFilter filter)
    		throws SnapshotServiceException;

    ServiceResult <SnapshotData> getSnapshot (int id)
            throws SnapshotServiceException;

    /**
     * get the snapshot data in it's domain-specific representation
     * @param id the unique id of the snapshot
     * @return  the domain objects of the snapshot
     */
     ServiceResult <List <Object>> getSnapshotObjects (int id)
             throws SnapshotServiceException;
    	
     ServiceResult <Object> getSnapshotObject (int id, String name)
             throws SnapshotServiceException;
    	
     ServiceResult <PrintDataSet> getPrintDataSet (int id)
             throws SnapshotServiceException;
     
    /**
     * get snapshot object by a given system key
     * @param systemKey    the systemKey to search for 
     * @param includeDeleted    whether to return deleted snapshots
     * @return   snapshotData
     */
     ServiceResult <SnapshotData> getSnapshotBySystemKey (String systemKey, boolean includeDeleted)
             throws SnapshotServiceException;

      /**
       * Overload without includeDeleted; which value it uses for that is up to the implementation.
       */
      ServiceResult <SnapshotData> getSnapshotBySystemKey (String systemKey)
             throws SnapshotServiceException;
 
      ServiceResult <List <SnapshotData>> getSnapshotByPolicy (String policyNumber)
              throws SnapshotServiceException;
      
      // creates or updates
      ServiceResult <Void> saveOrUpdate (SnapshotData snapshot)
              throws SnapshotServiceException;
      
      ServiceResult <SnapshotData> createSnapshot (SnapshotData snapshot)
              throws SnapshotServiceException;

      /**
       * The batch forms take and return plain Objects, so elements are not type-checked at compile
       * time and callers must cast.
       */
      ServiceResult <List <Object>> createSnapshot (List <Object> snapshots)
              throws SnapshotServiceException;

      /**
       * The meaning of force is defined by the implementation; the single-argument overload leaves
       * it unset.
       */
      ServiceResult <SnapshotData> updateSnapshot (SnapshotData snapshot, boolean force)
              throws SnapshotServiceException;
      
      ServiceResult <SnapshotData> updateSnapshot (SnapshotData snapshot)
              throws SnapshotServiceException;
 
       ServiceResult <List <Object>> updateSnapshot (List <Object> snapshots, boolean force)
               throws SnapshotServiceException;
       
      ServiceResult <Void> deleteSnapshot (int id)
              throws SnapshotServiceException;
      
      ServiceResult <Void> deleteSnapshot (String systemKey)
              throws SnapshotServiceException;
      
      ServiceResult <byte[]> getSnapshotDocument (int id)
              throws SnapshotServiceException;
      
      /**
       * detects if the document of the snapshot with the given id is an old-style
       * vehicle snapshot
       */
      ServiceResult <Boolean> isOldVehicleSnapshot (int id)
              throws SnapshotServiceException;
     
      /**
       * get a collection of snapshots, matching the specified statuses and agentIds
       * @param statuses -  snapshot will match one of the given statuses
       * @param agentIds - snapshot will match one of the given agent IDs 
       * @return List with matching snapshots
       */
      ServiceResult <List<SnapshotData>> getSnapshotByStatusAndAgentId(List<String> statuses, List<String> agentIds);

      /**
       * update the status of a snapshot with the given id
       * @param id - identifier of the snapshot
       * @param status - new status of the snapshot
       */
      ServiceResult <Void> updateSnapshotStatus (int id, String status);
      
      /**
       * Set Print column to parameter value.
       * @param id - identifier of the snapshot
       * @param print - new value for column Print
       */
      ServiceResult <Void> updateSnapshotPrint (int id, String print);
}
