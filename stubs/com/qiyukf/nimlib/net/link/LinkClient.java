// Stand-in for com.qiyukf.nimlib.net.link.LinkClient of the customer-service (Qiyu) SDK, which no registry serves:
// the connection to the server; none is opened here.
package com.qiyukf.nimlib.net.link;

public class LinkClient {
}
