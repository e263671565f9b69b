/*
 * Reads a whole small table by paging through getTableValues request and reply messages. Each pass
 * fills a GetTableValuesCpy bean, turns it into copybook text with the mapper, sends it through
 * the message facade and maps the reply back into the same bean. Rows of each OK page are copied
 * into SmallTableData, and the last row's code becomes the key for the next request, until a
 * short, empty or non-OK page ends the loop. Timeouts and mapping failures become BUSINESS_ERROR
 * results, and any other failure is thrown as SmallTableServiceException.
 */
package com.fenridex.easy.service.internal.cpysmalltableservice;

import be.pv.common.service.messageservice.MessageServiceTimeoutException;

import com.fenridex.easy.service.ServiceResult;
import com.fenridex.easy.service.ServiceStatus;
import com.fenridex.easy.service.internal.cpy.CpyToService;
import com.fenridex.easy.service.smalltableservice.ISmallTableService;
import com.fenridex.easy.service.smalltableservice.SmallTableData;
import com.fenridex.easy.service.smalltableservice.SmallTableServiceException;
import com.fenridex.jib.CpyBeanAMapper;
import com.fenridex.jib.ICopybookRepository;
import com.fenridex.jib.MapperException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.Logger;

public class CpySmallTableService implements ISmallTableService {
    private final static Logger LOGGER = Logger.getLogger(CpySmallTableService.class);

    private static final String MESSAGE_PREFIX = "sts";

    /** Rows in a full reply page (OCCURS of the getTableValuesOut copybook). */
    private static final int PAGE_SIZE = 3;

    private ISmallTableMessageFacade messageFacade;

    private CpyBeanAMapper mapper;

    /**
     * Supplies copybook layouts by name; getSmallTables looks up the request and reply layouts on
     * every pass.
     */
    private ICopybookRepository repository;


    public CpySmallTableService(ISmallTableMessageFacade messageFacade, ICopybookRepository copybookRepository) {
        this.messageFacade = messageFacade;
        this.repository = copybookRepository;
        // The mapper is created here rather than passed in, so only the facade and the repository
        // can be swapped.
        this.mapper = new CpyBeanAMapper();

    }

    /**
     * @see ISmallTableService#getSmallTables(String)
     */
    @Override
    public ServiceResult<List<SmallTableData>> getSmallTables(String smallTableName) {
        GetTableValuesCpy getTableValues = new GetTableValuesCpy();
        getTableValues.setTableName(smallTableName);
        List<SmallTableData> smallTable = new ArrayList<SmallTableData>();
        // An empty key asks for the first page. After each OK page it holds the last code
        // received, so if it is still empty after the loop no row was read and the last reply's
        // messages go back as an error.
        String key = "";
        List messages;
        // An empty or short OK page, or a non-OK reply, ends the loop. After at least one page,
        // a non-OK reply is taken as the end of the table.
        while (true) {
            getTableValues.setKey(key);
            try {
                // One bean serves both request and reply, so the key set above and the rows of the
                // reply both live in getTableValues.
                String cpy = mapper.bean2Cpy(getTableValues, repository.get("getTableValuesIn"));
                cpy = messageFacade.sendGetTableValues(cpy);
                mapper.cpy2Bean(cpy, getTableValues, repository.get("getTableValuesOut"));
            } catch (MessageServiceTimeoutException e) {
                return new ServiceResult<List<SmallTableData>>(ServiceStatus.BUSINESS_ERROR, CpyToService.getTimeoutMessages(),
                        null);
            } catch (MapperException me) {
                LOGGER.error("MapperException", me);
                return new ServiceResult<List<SmallTableData>>(ServiceStatus.BUSINESS_ERROR,
                        CpyToService.getMapperExceptionMessages(), null);
            } catch (Exception e) {
                throw new SmallTableServiceException("error while retrieving smalltable values'", e);
            }
            final ServiceStatus status = CpyToService.convertStatus(getTableValues);
            // This is overwritten on each pass, so an error result carries only the messages of
            // the last reply.
            messages = CpyToService.convertMessage(MESSAGE_PREFIX, getTableValues);

            final List<TableValueCpy> tableValues = getTableValues.getTableValues();
            if (status.isOk()) {
                for (TableValueCpy tableValueCpy : tableValues) {
                    SmallTableData model = new SmallTableData();
                    smallTableCpyToData(tableValueCpy, model);
                    smallTable.add(model);
                }
                if (tableValues.isEmpty()) {
                    if ("".equals(key)) {
                        // An empty first page gives an OK result with no rows and no messages.
                        return new ServiceResult<List<SmallTableData>>(ServiceStatus.OK, Collections.EMPTY_LIST,
                                smallTable);
                    }
                    break;
                }
                key = tableValues.get(tableValues.size() - 1).getCode();
                // With PAGE_SIZE 3, a 5-row table comes back as pages of 3 and 2 rows, and the
                // 2-row page ends the loop. A 3-row table needs a second request, which then ends
                // on an empty or non-OK reply.
                if (tableValues.size() < PAGE_SIZE) {
                    break;
                }
                // clear list. We will reuse it!!
                tableValues.clear();
            } else {
                break;
            }
        }
        if ("".equals(key)) {
            return new ServiceResult<List<SmallTableData>>(ServiceStatus.BUSINESS_ERROR, messages, null);
        }
        return new ServiceResult<List<SmallTableData>>(ServiceStatus.OK, Collections.EMPTY_LIST,
                smallTable);
    }

    /**
     * Copies the five fields of one reply row into the model, one to one.
     */
    public void smallTableCpyToData(TableValueCpy tableValueCpy, SmallTableData model) {
        model.setCode(tableValueCpy.getCode());
        model.setTextFr(tableValueCpy.getTextFr());
        model.setTextNl(tableValueCpy.getTextNl());
        model.setTextShortFr(tableValueCpy.getTextShortFr());
        model.setTextShortNl(tableValueCpy.getTextShortNl());
    }

}
