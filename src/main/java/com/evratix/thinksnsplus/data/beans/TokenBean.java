package com.evratix.thinksnsplus.data.beans;

/**
 * @Describe Token返回的bean
 */
public class TokenBean extends BaseBean  {

}
