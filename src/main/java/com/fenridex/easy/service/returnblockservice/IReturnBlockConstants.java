package com.fenridex.easy.service.returnblockservice;

/**
 * Technical constants of the return block service.
 *
 */
public interface IReturnBlockConstants {
    /**
     * The only constant exposed; callers reach it through IReturnBlockService.constants().
     */
    String contextRequest();
}
